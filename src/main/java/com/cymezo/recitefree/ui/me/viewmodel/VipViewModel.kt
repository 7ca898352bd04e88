/*
 * Loads invite details and claims membership through two independent requests, each publishing its
 * response to its own LiveData only when the status equals HTTP_SUCCESS. Any other status passes
 * the server's msg to showMessage, and a failed request shows the same fixed message in both
 * methods.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.GetVipResponse
import com.cymezo.recitefree.model.bean.InviteInfoResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger

class VipViewModel : BaseViewModel() {
    val inviteInfo: MutableLiveData<InviteInfoResponse> = MutableLiveData()
    val getVipResponse: MutableLiveData<GetVipResponse> = MutableLiveData()

    fun getInviteInfo() {
        request({
            HttpRequestManger.ApiHolder.getApiService().getInviteInfo()
        }, {
            if (HTTP_SUCCESS == it.status) {
                inviteInfo.value = it
            } else {
                showMessage(it.msg)
            }
        }, {
            showMessage("获取信息失败！")
        }, true)
    }

    fun getVip() {
        request({
            HttpRequestManger.ApiHolder.getApiService().getVIP()
        }, {
            if (HTTP_SUCCESS == it.status) {
                showMessage("领取会员成功！")
                // Observers of getVipResponse see only successful claims; a rejected or failed
                // claim leaves the previous value in place.
                getVipResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, {
            showMessage("获取信息失败！")
        }, true)
    }
}
