package com.cymezo.recitefree.util

import android.os.Environment
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

object ScooterUtil {
    fun isNeedLogin():Boolean = CacheUtil.getToken().isNullOrEmpty()

    /**
     * True if cert_status is 1 or remaining days are positive; false without user info.
     */
    fun isTeacherCerted(): Boolean {
        val userInfo = CacheUtil.getUserInfo() ?: return false
        if (userInfo.cert_status==1) return true
        if (userInfo.remaining_use_days>0) return true
        return false
    }

    fun isHisense():Boolean{
        // the channel of this build compared with the Hisense channel
        return "huawei" == "hisense"
    }
    fun getHisenseKey(): String? {
        LogUtils.d("开始读取本地hisensekey")
        val root = Environment.getRootDirectory()
        val file = File(root.parentFile?.absolutePath + "/system/etc/leqi_key")
        // Returns null when the FileUtils.g0 check on the key file fails.
        if (!FileUtils.isFileExists(file)) return null
        LogUtils.d(FileUtils.getSize(file))
        return FileIOUtils.readFile2String(file)
    }


}
