/*
 * Fetches data for the main screen through the shared API service and posts each result into its
 * own LiveData for observers. Each load method passes request a suspend call plus success and
 * error callbacks, and most of them show the response's msg through showMessage instead of
 * updating state when the status is not HTTP_SUCCESS. loadActivityPops falls back to load28Plan
 * when no popup is published. loadTextSpeed writes the returned speeds into the global
 * AudioSpeedConfig and the cached settings, so audio speed depends on it having run.
 */
package com.cymezo.recitefree.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.data.config.AudioSpeedConfig
import com.cymezo.recitefree.model.bean.ActivityPopResponse
import com.cymezo.recitefree.model.bean.BannerResponse
import com.cymezo.recitefree.model.bean.CouponResponse
import com.cymezo.recitefree.model.bean.HotChapterResponse
import com.cymezo.recitefree.model.bean.NewVersionResponse
import com.cymezo.recitefree.model.bean.Plan28Days
import com.cymezo.recitefree.model.bean.RecordListResponse
import com.cymezo.recitefree.model.bean.UpdateQueryResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.CacheUtil

class MainViewModel : BaseViewModel() {
    val updateQuery: MutableLiveData<UpdateQueryResponse> = MutableLiveData()

    val plan28Days: MutableLiveData<Plan28Days> = MutableLiveData()

    val couponResponse: MutableLiveData<CouponResponse> = MutableLiveData()

    val activityPopResponse: MutableLiveData<ActivityPopResponse> = MutableLiveData()

    var lastRecordResponse : MutableLiveData<RecordListResponse> = MutableLiveData()

    var hotChapterResponse : MutableLiveData<HotChapterResponse> = MutableLiveData()

    val bannerResponse: MutableLiveData<BannerResponse> = MutableLiveData()
    fun loadUpdateQuery(
        version: String,
        sys: Int
    ) {
        // updateQuery only receives responses whose status equals HTTP_SUCCESS, and errors from
        // the call are dropped by the empty error lambda.
        request({
            HttpRequestManger.ApiHolder.getApiService().UpdateQuery(version, sys)
        }, {
            if (HTTP_SUCCESS == it.status) {
                updateQuery.value = it
            } else {
                showMessage(it.msg)
            }
        }, { error ->
        }, true)
    }

    fun load28Plan() {
        request({
            HttpRequestManger.ApiHolder.getApiService().get28plan()
        }, {
            // The status is not checked here, so any response the call returns is posted to
            // plan28Days.
            plan28Days.value = it
        }, { error ->
        }, false)
    }

    fun loadActivityPops() {
        // Without an activity popup, fall back to the 28-day plan
        request({
            HttpRequestManger.ApiHolder.getApiService().getActivityPops()
        }, {
            if (HTTP_SUCCESS == it.status) {
                activityPopResponse.value = it
            } else {
                load28Plan()
            }
        }, { error ->
            load28Plan()
        }, false)
    }

    fun loadBanner(){
        request({
            HttpRequestManger.ApiHolder.getApiService().getBanner()
        }, {
            // Like load28Plan, the banner response is posted without checking its status.
            bannerResponse.value = it
        }, { error ->
            showMessage("获取热门课文异常，请稍后再试！")
        }, false)
    }

    fun loadHotChapter(subject : String,volume : Int,num : Int){
        request({
            HttpRequestManger.ApiHolder.getApiService().getHotChapter(subject,volume,num)
        },{
            if (HTTP_SUCCESS == it.status) {
                hotChapterResponse.value = it
            } else {
                showMessage(it.msg)
            }
        },{
            // loadBanner and loadTextSpeed show this same message on errors.
            showMessage("获取热门课文异常，请稍后再试！")
        },false)
    }

    fun loadLastRecord(num: Int) {
        request({
            HttpRequestManger.ApiHolder.getApiService().getLastRecord(num)
        }, {
            if (HTTP_SUCCESS == it.status) {
                lastRecordResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { error ->
        }, false)
    }

    fun loadNewVersion(){
        request({
            HttpRequestManger.ApiHolder.getApiService().getNewVersion()
        }, {
            // This check uses isSuccess() instead of comparing status with HTTP_SUCCESS, and a
            // non-success response is ignored without a message.
            if(it.isSuccess()){
                versionInfo.value = it
            }
        }, { error ->
        }, false)
    }

    fun loadTextSpeed(subject : String ,volume : Int){
        request({
            HttpRequestManger.ApiHolder.getApiService().getTextSpeed(subject,volume)
        }, {
            if(HTTP_SUCCESS == it.status){
                // The speeds are replaced only when exactly three values arrive, and they fill the
                // 0.8, 1.0 and 1.2 slots in order. For example, a list of 0.7, 0.95 and 1.3 sets
                // AUDIO_SPEED_1_0 to 0.95.
                if(!it.speaking_rate.isEmpty() && it.speaking_rate.size==3){
                    AudioSpeedConfig.AUDIO_SPEED_0_8 = it.speaking_rate[0].toFloat()
                    AudioSpeedConfig.AUDIO_SPEED_1_0 = it.speaking_rate[1].toFloat()
                    AudioSpeedConfig.AUDIO_SPEED_1_2 = it.speaking_rate[2].toFloat()
                }
                // This runs even when the list did not have three values, so the cached audio
                // speed is reset to the current AUDIO_SPEED_1_0 either way. When no setting is
                // cached, setSetting receives null.
                var setting = CacheUtil.getSetting()
                if (setting != null) {
                    setting.audioSpeed = AudioSpeedConfig.AUDIO_SPEED_1_0
                }
                CacheUtil.setSetting(setting)
            }  else {
                showMessage(it.msg)
            }
        }, { error ->
            showMessage("获取热门课文异常，请稍后再试！")
        }, false)
    }
    /**
     * This property is declared after the methods but is initialized at construction, so it
     * already exists when loadNewVersion posts to it.
     */
    val versionInfo : MutableLiveData<NewVersionResponse> = MutableLiveData()
}
