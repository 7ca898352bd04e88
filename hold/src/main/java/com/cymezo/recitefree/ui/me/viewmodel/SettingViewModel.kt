package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.toast

class SettingViewModel : BaseViewModel() {
    var version = MutableLiveData<Int>()
    val deleteAccountResponse = MutableLiveData<BaseResponse>()

    fun getNewVersion() {
    }

    fun deleteAccout() {
        request({ HttpRequestManger.ApiHolder.getApiService().deleteAccountt() }, {
            // Cached data is reset before deleteAccountResponse changes, so its observers already
            // see the cleared state.
            CacheUtil.resetDataWhenRelogin()
            cody.bus.l.a("changeLoginStatus").i(false)
            toast("注销成功！")
            deleteAccountResponse.q(it)
        }, {}, true)
    }
}
