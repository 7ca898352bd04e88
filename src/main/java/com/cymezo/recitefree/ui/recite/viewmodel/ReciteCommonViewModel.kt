/*
 * The recitation screens' network calls run through this view model. Each public method wraps an
 * API call in the base class's request helper, then posts the result into a MutableLiveData field
 * the UI observes or shows a message. Recitation progress is saved as a JSON body built from a
 * ReciteCache and read back later, and a share image is uploaded as multipart form data. Import
 * audio is polled: getTextAudioForImport opens a popup that blocks the screen, and startGet asks
 * again each second while the server answers 201.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.model.bean.ReciteCache
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.RecordInfoResponse
import com.cymezo.recitefree.model.bean.ShareIdResponse
import com.cymezo.recitefree.model.bean.TextBookAudioResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.recite.dialog.VoiceLoading
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ReciteCommonViewModel : BaseViewModel() {

    /**
     * Holds the popup that getTextAudioForImport creates; it is replaced on each call and
     * dismissed by startGet once polling ends with a non-201 status.
     */
    @SuppressLint("StaticFieldLeak")
    var voiceLoading: VoiceLoading? = null
    var getAudioJob: Job? = null
    /**
     * Reset to false on each import request and set to true by the popup's click callback.
     */
    var isVoiceLoadDialogSmallest = false

    var recordInfoResponse = MutableLiveData<RecordInfoResponse>()
    var shareIdResponse = MutableLiveData<ShareIdResponse>()
    /**
     * Only ever posted as true, after the server confirms the save.
     */
    var setCacheSuccess = MutableLiveData<Boolean>()
    /**
     * Posted only when the fetched cache has both a reciteResult and a selectedParagraphList.
     */
    var reciteResultCache = MutableLiveData<ReciteCache>()
    val audioResponse = MutableLiveData<TextBookAudioResponse>()

    fun setReciteCache(
        isSys: Int,
        chapter_id: Int,
        reciteResultEntity: ReciteResultEntity?,
        selectedParagraphList: List<Int>,
        tipTimes: Int = 0
    ) {
        request({
            val reciteCache = ReciteCache().apply {
                this.selectedParagraphList = selectedParagraphList
                this.reciteResult = reciteResultEntity
                this.tipTimes = tipTimes
            }
            // The whole ReciteCache is serialized with Gson and sent as a UTF-8 JSON body,
            // alongside isSys, chapter_id and the literal 1 as call arguments.
            val jsonObject = Gson().toJson(reciteCache)
            val requestBody = jsonObject.toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().setReciteCache(isSys, chapter_id, 1, requestBody)
        }, success = {
            if (it.status == HTTP_SUCCESS) setCacheSuccess.value = true else {
                showMessage(it.msg)
            }
        }, error = { showMessage(it.message) })

    }

    fun generateShareId(file: File, is_sys: Int, chapter_id: Int, language: Int) {
        request({
            // Every field goes as a multipart part: the file under the name "record_img", and each
            // number as a text/plain part holding its decimal string.
            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaType())
            val imagePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("record_img", file.name, requestFile)
            val languageBody = language.toString().toRequestBody("text/plain".toMediaType())
            val isSysBody = is_sys.toString().toRequestBody("text/plain".toMediaType())
            val chapterIdBody = chapter_id.toString().toRequestBody("text/plain".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().generateShareId(imagePart, languageBody, isSysBody, chapterIdBody)
        }, success = {
            if (it.isSuccess()) {
                shareIdResponse.value = it

                // A second request, started only after a successful share id, fetches the record
                // by the returned record_id; its result is only logged and its errors are ignored.
                request({
                    HttpRequestManger.ApiHolder.getApiService().getRecordInfoByRecordId(it.record_id.toInt())
                }, success = { recordInfoResponse ->

                    LogUtils.d("${recordInfoResponse.record_img}")
                    LogUtils.d("${recordInfoResponse.record_audio}")
                }, error = { })


            } else {
                showMessage(it.msg)
            }
        }, error = {
            showMessage(it.message)

        }, isShowDialog = true
        )
    }

    fun getReciteCache(isSys: Int, chapter_id: Int) {
        request({
            HttpRequestManger.ApiHolder.getApiService().getReciteCache(isSys, chapter_id, 1)
        }, success = {
            if (it.isSuccess()) {
                val reciteCache = it.data
                // A partial cache counts as no record: with reciteResult set but
                // selectedParagraphList null, the user gets the same toast as on a failed request.
                if (reciteCache?.reciteResult != null && reciteCache.selectedParagraphList != null) {
                    reciteResultCache.value = reciteCache
                } else {
                    // The same toast is shown for missing data, a non-success status and a network
                    // error.
                    toast("当前暂无背诵记录哦")
                }
            } else {
                toast("当前暂无背诵记录哦")
            }
        }, error = { toast("当前暂无背诵记录哦") }, isShowDialog = false)
    }

    fun getTextAudio(language: Int, chapter_id: Int) {
        request({
            HttpRequestManger.ApiHolder.getApiService().getTextBookAudio(language, chapter_id)
        }, success = {
            audioResponse.value = it
        }, error = {
            showMessage("获取音频异常")
        }, isShowDialog = false)
    }

    /**
     * needSeconds is passed to the popup. Back presses and outside touches are disabled, so the
     * popup stays open until startGet dismisses it.
     */
    fun getTextAudioForImport(taskid: String, needSeconds:Int=0) {
        isVoiceLoadDialogSmallest = false
        voiceLoading = VoiceLoading(ActivityUtils.getTopActivity(), needSeconds)
        voiceLoading?.apply { setOnClick { isVoiceLoadDialogSmallest = true } }
        XPopup.Builder(ActivityUtils.getTopActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(voiceLoading).show()
        startGet(taskid)
    }

    private fun startGet(taskId: String) {

        request({
            HttpRequestManger.ApiHolder.getApiService().getTextBookAudioForImport(taskId)
        }, success = {
            viewModelScope.launch {
                // status 201: ask again after one second
                if (it.status == 201) {
                    delay(1000)
                    // The next poll uses the task_id from the latest response rather than the
                    // original argument. The delay runs in viewModelScope, so polling stops when
                    // the view model is cleared.
                    startGet(it.task_id)
                } else if (it.isSuccess()) {
                    voiceLoading?.dismiss()
                    // Import audio is posted to the same audioResponse as getTextAudio, so one
                    // observer handles both sources.
                    audioResponse.value = it
                } else {
                    voiceLoading?.dismiss()
                    showMessage(it.msg)
                }
            }
        }, error = {
            showMessage("获取音频异常")
        }, isShowDialog = false)
    }
}
