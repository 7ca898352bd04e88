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

    /** The latest version code from the server; SettingActivity compares it with this build's. */
    fun getNewVersion() {
        request({ HttpRequestManger.ApiHolder.getApiService().getNewVersion() }, {
            if (it.isSuccess()) version.value = it.last_version_info.version_code else showMessage(it.msg)
        }, { showMessage("检查更新失败，请稍后再试！") }, true)
    }

    fun deleteAccout() {
        request({ HttpRequestManger.ApiHolder.getApiService().deleteAccountt() }, {
            // A refused deletion only shows the server's message and keeps the account signed in.
            if (!it.isSuccess()) {
                showMessage(it.msg)
                return@request
            }
            // Cached data is reset before deleteAccountResponse changes, so its observers already
            // see the cleared state.
            CacheUtil.resetDataWhenRelogin()
            cody.bus.ElegantBus.getDefault("changeLoginStatus").post(false)
            toast("注销成功！")
            deleteAccountResponse.value = it
        }, {}, true)
    }
}
