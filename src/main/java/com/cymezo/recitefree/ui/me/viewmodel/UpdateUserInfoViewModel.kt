/*
 * Sends a new nickname to the server as a JSON request body and, when the reply status equals
 * HTTP_SUCCESS, shows a toast and publishes the reply through userInfo. Each call hands request a
 * block that builds and sends the body, a response handler, a handler for a failed request, and
 * the flag true.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.UpdateUserResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.toast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateUserInfoViewModel : BaseViewModel() {

    val userInfo:MutableLiveData<UpdateUserResponse> = MutableLiveData()

    fun updateUserInfo(nickname:String){
        request({
            val bodyJson = JsonObject()
            // The nickname travels under the "real_name" key.
            bodyJson.addProperty("real_name",nickname)
            val body = bodyJson.toString()
                .toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().updateNickName(body)
        }, {
            if (it.status == HTTP_SUCCESS){
                toast("更新成功")
                // UpdateUserInfoActivity closes on this value.
                userInfo.value = it
            }else{
                // A non-success reply shows the server's msg only when it isn't null, and userInfo
                // keeps its previous value.
                it.msg?.let { toast(it) }
            }
        }, {
            toast("提交失败，请稍后再试！")
        }, true)
    }



}
