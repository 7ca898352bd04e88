/*
 * Sends the recommend and recite network calls through request and the ApiHolder service, and
 * publishes each result into a LiveData field for observers. Calls that return a single response
 * set their field only when the answer reports success, and pass its message to showError
 * otherwise. The two list calls wrap the answer in a UiState whose number tells the screen what to
 * show: 2 error, 4 empty, 5 data, then a separate 3 once the request completes. The two
 * getRecommendInfo overloads share a name but fill different fields.
 */
package com.cymezo.recitefree.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.baselib.state.UiState
import com.cymezo.recitefree.model.bean.BaseRecommendResponse
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.ReciteListResponse
import com.cymezo.recitefree.model.bean.RecommendDetailListResponseV3
import com.cymezo.recitefree.model.bean.RecommendResponseV3
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.toast

class RecommendViewModel : BaseViewModel() {

    /**
     * Filled only by the no-argument getRecommendInfo. Like postReciteResponse,
     * deleteReciteResponse and baseRecommendResponse, it changes only on a successful answer, so
     * observers see nothing when a call fails.
     */
    val recommendResponseV3 = MutableLiveData<RecommendResponseV3>()
    val postReciteResponse = MutableLiveData<BaseResponse>()
    val deleteReciteResponse = MutableLiveData<BaseResponse>()
    /**
     * Each getReciteList call can set this more than once: first a state of 2, 4 or 5 for the
     * answer, then a separate state-3 object from complete.
     */
    val reciteListResponse = MutableLiveData<UiState<ReciteListResponse>>()
    val recommendClassListResponseV3 = MutableLiveData<UiState<RecommendDetailListResponseV3>>()
    val baseRecommendResponse = MutableLiveData<BaseRecommendResponse>()

    //删除我的背诵列表数据
    fun deleteReciteList(recommendId:Int){
        // The third lambda is the one getReciteList uses for failure. Here it is empty, so a
        // failed call leaves deleteReciteResponse unchanged and shows nothing.
        request({HttpRequestManger.ApiHolder.getApiService().deleteReciteList(recommendId)}, {
            if (it.status == HTTP_SUCCESS) {
                deleteReciteResponse.value = it
            } else {
                showError(it.msg)
            }
        },{})
    }

    //获取核心推荐
    fun getBaseRecommend(){
        request(
            { HttpRequestManger.ApiHolder.getApiService().getBaseRecommend(1) },
            { res ->
                if (res.isSuccess()) {
                    baseRecommendResponse.value = res
                } else {
                    showError(res.msg)
                }
            }, { })
    }

    //获取我的背诵列表数据
    fun getReciteList(){
        // One UiState is made per call for the answer; the end state 3 comes in a UiState of its
        // own, so the answer's state stays as observers got it.
        val uiState = UiState<ReciteListResponse>()
        request(
            { HttpRequestManger.ApiHolder.getApiService().getReciteList() },
            { res ->
                if (res.isSuccess()) {

                    // 4: 空列表, 5: 有数据
                    if (res.recite_list.isNullOrEmpty()) {
                        // A null or [] recite_list gives 4, and a list with one item gives 5.
                        uiState.setState(4)
                    } else {
                        uiState.setState(5)
                    }
                    // The response is attached in both the 4 and the 5 case, so even an empty
                    // state carries the answer.
                    uiState.setData(res)
                } else {
                    // 2: 出错
                    uiState.setState(2)
                    // With a null msg no toast is shown, but state 2 is still published below.
                    res.msg?.let {
                        toast(it)
                    }
                }

                // Set on the main thread, so observers get each state in turn (postValue would
                // keep only the latest of posts made in quick succession).
                reciteListResponse.value = uiState
            }, {
                // On failure no data is set, so observers get state 2 with nothing attached.
                uiState.setState(2)
                reciteListResponse.value = uiState
            }, complete = {
                // 3: 请求结束
                reciteListResponse.value = UiState<ReciteListResponse>().apply { setState(3) }
            })
    }

    //获取推荐背诵的列表
    fun getRecommendInfo() {
        request({ HttpRequestManger.ApiHolder.getApiService().getRecommendInfo() }, {
            if (it.status == HTTP_SUCCESS) {
                recommendResponseV3.value = it
            } else {
                showError(it.msg)
            }
        }, {

        })
    }

    //获取推荐背诵的详情列表
    fun getRecommendInfo(id: Int) {
        // Same as getReciteList: a null or empty chapters list gives state 4.
        val uiState = UiState<RecommendDetailListResponseV3>()
        // The id picks which recommendation's chapters are loaded.
        request(
            { HttpRequestManger.ApiHolder.getApiService().getRecommendInfo(id) },
            { response ->
                if (response.isSuccess()) {
                    if (response.chapters.isNullOrEmpty()) {
                        uiState.setState(4)
                    } else {
                        uiState.setState(5)
                    }
                    uiState.setData(response)
                } else {
                    uiState.setState(2)
                    // As in getReciteList, the error state is published even when msg is null.
                    response.msg?.let { toast(it) }
                }
                recommendClassListResponseV3.value = uiState
            },
            {
                uiState.setState(2)
                recommendClassListResponseV3.value = uiState
            }, complete = {
                recommendClassListResponseV3.value = UiState<RecommendDetailListResponseV3>().apply { setState(3) }
            }
        )
    }

    //加入我的背诵列表
    fun postReciteList(recommendId:Int){
        // On success the whole response goes to postReciteResponse, and any other status goes to
        // showError.
        request({ HttpRequestManger.ApiHolder.getApiService().postReciteList(recommendId) }, {
            if (it.status == HTTP_SUCCESS) {
                postReciteResponse.value = it
            } else {
                showError(it.msg)
            }
        }, {

        })
    }
}
