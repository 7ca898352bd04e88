package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.ImageUrlResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class TeacherAttestationViewmodel : BaseViewModel() {
    /**
     * The three presigned upload URLs, read when a photo is picked.
     */
    val imageUrlResponse = MutableLiveData<ImageUrlResponse>()
    val attestationResponse = MutableLiveData<BaseResponse>()

    fun fetchImageUrls() {
        request({
            HttpRequestManger.ApiHolder.getApiService().getImageUpLoadUrl()
        }, {
            imageUrlResponse.value = it
        }, { showError(it.message) })
    }

    /**
     * Puts the picked file to its presigned URL; a refused upload is reported.
     */
    fun uploadImage(path: String, url: String) {
        request({
            val body = File(path).asRequestBody("image/jpeg".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().upOSS(url, body)
        }, {
            if (!it.isSuccessful) showError("图片上传失败，请重新选择")
        }, { showError(it.message) }, true, "图片上传中...")
    }

    fun submitAttestation() {
        request({
            HttpRequestManger.ApiHolder.getApiService().cert()
        }, {
            attestationResponse.value = it
        }, { showError(it.message) }, true)
    }
}
