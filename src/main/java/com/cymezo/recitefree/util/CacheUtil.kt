/*
 * Persists app settings, session data and user selections in the single MMKV store named by
 * MMKV_ID, through getter and setter pairs that must use the same key string. Flags and numbers
 * are stored as native MMKV values, and each getter falls back to a default when its key is
 * absent. Objects and lists go through Gson as JSON strings. Their setters write an empty string
 * for null, and their getters turn any read or parse failure into null. resetDataWhenRelogin
 * chains several setters to clear the session after a relogin.
 */
package com.cymezo.recitefree.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.GradeInfo
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.SettingEntity
import com.cymezo.recitefree.model.bean.Student
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.model.bean.UserInfo
import com.tencent.mmkv.MMKV

object CacheUtil {

    /**
     * Every method reopens the store through this id, so all keys below share one namespace and
     * must not collide.
     */
    const val MMKV_ID = "app"

    /**
     * 获取隐私协议版本
     */
    fun getPrivacyVersion(): String {
        // Returns "0" until setPrivacyVersion has stored a value.
        return MMKV.mmkvWithID(MMKV_ID).decodeString("privacyVersion", "0")
    }

    /**
     * 保存隐私协议版本
     */
    fun setPrivacyVersion(version: String): Boolean {
        // Returns MMKV's write result, so callers can tell whether the version was stored.
        return MMKV.mmkvWithID(MMKV_ID).encode("privacyVersion", version)
    }


    /**
     * 是否展示背诵出错的提示
     */
    fun isSHowReciteErrorTips(): Boolean {
        // Defaults to true, so the tip shows until it is switched off, and resetDataWhenRelogin
        // writes true back.
        return MMKV.mmkvWithID(MMKV_ID).decodeBool("isSHowReciteErrorTips", true)
    }

    /**
     * 设置是否展示背诵出错的提示
     */
    fun setSHowReciteErrorTips(enable: Boolean): Boolean {
        return MMKV.mmkvWithID(MMKV_ID).encode("isSHowReciteErrorTips", enable)
    }


    /**
     * 是否提示逐步背诵
     */
    fun isShowReciteStep(): Boolean {
        // Defaults to true when never set, like the other tip flags.
        return MMKV.mmkvWithID(MMKV_ID).decodeBool("ShowReciteStep", true)
    }

    /**
     * 设置是否提示逐步背诵
     */
    fun setShowReciteStep(isShow: Boolean): Boolean {
        return MMKV.mmkvWithID(MMKV_ID).encode("ShowReciteStep", isShow)
    }

    /**
     * 是否提示淘空
     */
    fun isShowTaokongTips(): Boolean {
        return MMKV.mmkvWithID(MMKV_ID).decodeBool("ShowTaokongTips", true)
    }

    /**
     * 设置是否提示淘空
     */
    fun setShowTaokongTips(isShow: Boolean): Boolean {
        return MMKV.mmkvWithID(MMKV_ID).encode("ShowTaokongTips", isShow)
    }


    /**
     * 是否提示随记
     */
    fun isShowShotHandTips(): Boolean {
        // The key differs from the method names, so the getter and setter must keep the exact same
        // string or the flag will always read its default.
        return MMKV.mmkvWithID(MMKV_ID).decodeBool("ShotHandTips", true)
    }

    /**
     * 设置是否提示随记
     */
    fun setShowShotHandTips(isShow: Boolean): Boolean {
        return MMKV.mmkvWithID(MMKV_ID).encode("ShotHandTips", isShow)
    }


    /**
     * 缓存用户选中的章节
     */
    fun setSelectedChapterList(selectedChapterList: List<ClassTextBean>?) {
        // A null list overwrites the key with an empty string instead of deleting it.
        if (selectedChapterList == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedChapterList", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedChapterList", Gson().toJson(selectedChapterList))
        }
    }

    /**
     * 获取用户选中保存后的章节
     */
    fun getSelectedChapterList(): List<ClassTextBean>? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("SelectedChapterList")
            // The anonymous TypeToken keeps the List<ClassTextBean> element type at runtime, which
            // a plain class token would lose to erasure, so elements come back as ClassTextBean
            // rather than as generic maps.
            Gson().fromJson(json, object : TypeToken<List<ClassTextBean>>() {}.type)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 缓存用户选中的学生
     */
    fun setSelectedStudentList(selectedStudentList: List<Student>?) {
        if (selectedStudentList == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedStudentList", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedStudentList", Gson().toJson(selectedStudentList))
        }
    }

    /**
     * 获取用户选中保存后的学生
     */
    fun getSelectedStudentList(): List<Student>? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("SelectedStudentList")
            Gson().fromJson(json, object : TypeToken<List<Student>>() {}.type)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 缓存用户选中的班级
     */
    fun setSelectedGroupList(selectedGroupList: List<Group>?) {
        if (selectedGroupList == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedGroupList", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("SelectedGroupList", Gson().toJson(selectedGroupList))
        }
    }

    /**
     * 获取用户选中保存后的班级
     */
    fun getSelectedGroupList(): List<Group>? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("SelectedGroupList")
            Gson().fromJson(json, object : TypeToken<List<Group>>() {}.type)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 搜索历史
     */
    fun setSearchHistory(searchList: List<String>?) {
        if (searchList == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("searchList", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("searchList", Gson().toJson(searchList))
        }
    }

    /**
     * 搜索历史
     */
    fun getSearchHistory(): List<String>? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("searchList")
            // Search terms are kept as a JSON array of strings, in the order the list had when it
            // was saved.
            Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 提交用户身份
     */
    fun setIdentity(identity: Int): Boolean {
        // Stored as a native int, and getIdentity returns -1 when nothing has been stored yet.
        return MMKV.mmkvWithID(MMKV_ID).encode("identity", identity)
    }

    /**
     * 获取用户身份
     */
    fun getIdentity(): Int {
        return MMKV.mmkvWithID(MMKV_ID).decodeInt("identity", -1)
    }

    /**
     * 提交用户信息
     */
    fun setUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("userInfo", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("userInfo", Gson().toJson(userInfo))
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("userInfo")
            // A plain class token is enough here because UserInfo is not a generic type.
            Gson().fromJson(json, UserInfo::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 获取用户年级信息
     */
    fun getGradeInfo(): GradeInfo? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("gradeInfo")
            // Returns null when the gradeInfo key is absent or its JSON cannot be parsed.
            Gson().fromJson(json, GradeInfo::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 提交用户分享数据配置
     */
    fun setShareData(day: Int) {
        // Unlike the Boolean setters, this discards MMKV's write result. getShareData returns -1
        // until a value is saved.
        MMKV.mmkvWithID(MMKV_ID).encode("shareData", day)
    }

    /**
     * 获取用户分享数据配置
     */
    fun getShareData(): Int {
        return MMKV.mmkvWithID(MMKV_ID).decodeInt("shareData", -1)
    }

    /**
     * 保存token
     */
    fun setToken(token: String?) {
        // Passes null straight to MMKV instead of writing an empty string as the object setters
        // do.
        MMKV.mmkvWithID(MMKV_ID).encode("token", token)
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return MMKV.mmkvWithID(MMKV_ID).decodeString("token")
    }

    /**
     * 保存设置信息
     */
    fun setSetting(setting: SettingEntity?) {
        if (setting == null) {
            MMKV.mmkvWithID(MMKV_ID).encode("setting", "")
        } else {
            MMKV.mmkvWithID(MMKV_ID).encode("setting", Gson().toJson(setting))
        }
    }


    /**
     * 获取设置信息
     */
    fun getSetting(): SettingEntity? {
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("setting")
            Gson().fromJson(json, SettingEntity::class.java)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 保存自定义淘空的课文列表
     */
    fun setCustomTaokongInfo(id: Int, isSys: Int, language: Int, textList: MutableList<TextBean>) {
        // The key is built from the three numbers, for example id 12, isSys 0 and language 1 give
        // "12-0-1", so each combination has its own entry. It has no prefix and differs from the
        // named keys only by this digit-dash form.
        MMKV.mmkvWithID(MMKV_ID)
            .encode("$id-$isSys-$language", Gson().toJson(textList))
    }

    /**
     * 获取自定义淘空的课文列表
     */
    fun getCustomTaokongInfo(id: Int, isSys: Int, language: Int): MutableList<TextBean>? {
        // Returns null if this exact combination was never saved or its JSON fails to parse.
        return try {
            val json = MMKV.mmkvWithID(MMKV_ID).decodeString("$id-$isSys-$language")
            Gson().fromJson(json, object : TypeToken<MutableList<TextBean>>() {}.type)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 重新登录后重置数据
     */
    fun resetDataWhenRelogin() {
        // Only the user info, the token and the error-tip flag are reset. Identity, selections,
        // search history, settings and custom lists are kept.
        setUserInfo(null)
        setToken(null)
        setSHowReciteErrorTips(true)
    }
}
