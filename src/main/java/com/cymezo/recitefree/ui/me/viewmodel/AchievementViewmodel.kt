/*
 * Fetches the user's achievement data from the API service and publishes it to observers through
 * achievementResponse.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.AchievementResponse
import com.cymezo.recitefree.network.HttpRequestManger

class AchievementViewmodel : BaseViewModel() {

    val  achievementResponse = MutableLiveData<AchievementResponse>()

    fun getAchievement(){
        this.request({
            HttpRequestManger.ApiHolder.getApiService().getAchievement()},{
            // Only the success lambda writes here; the failure lambda is empty, so a failed
            // request leaves the previous value unchanged.
            achievementResponse.value = it


        },{},true)
    }
}
