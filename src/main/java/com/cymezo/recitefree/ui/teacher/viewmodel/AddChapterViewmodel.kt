/*
 * Fetches and edits recitation plans and their chapters through the app's API service, and
 * publishes the results in LiveData fields for an observing UI. Each method makes one call through
 * the inherited request helper, which takes three parts: the API call, a success handler and a
 * failure handler that shows a fixed message. Every handler except the plan-list one publishes a
 * response only when its status equals HTTP_SUCCESS and otherwise shows the server's msg. As a
 * result, those fields only ever receive successful responses. Adding and deleting chapters both
 * go through the single editPlan call, each with a hand-built JSON body.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.PlanAddResponse
import com.cymezo.recitefree.model.bean.PlanChapterListResponse
import com.cymezo.recitefree.model.bean.PlanListResponse
import com.cymezo.recitefree.model.bean.RecordListResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AddChapterViewmodel : BaseViewModel() {
    /**
     * This is the only field that can hold a response whose status is not HTTP_SUCCESS, because
     * getRecitePlanList publishes whatever comes back.
     */
    var planListResponse: MutableLiveData<PlanListResponse> = MutableLiveData<PlanListResponse>()
    var addPlanResponse: MutableLiveData<PlanAddResponse> =
        MutableLiveData<PlanAddResponse>()
    var planChapterListResponse: MutableLiveData<PlanChapterListResponse> =
        MutableLiveData<PlanChapterListResponse>()
    var addChapterResponse: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
    var deleteChapterResponse: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
    var deletePlanResponse: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
    var lastRecordResponse: MutableLiveData<RecordListResponse> =
        MutableLiveData<RecordListResponse>()

    /**
     * The caller's show_completion value goes straight to the API, and false is the default. The
     * response is not checked and no dialog is shown, unlike every other method here.
     */
    fun getRecitePlanList(show_completion: Boolean = false) {
        request({ HttpRequestManger.ApiHolder.getApiService().getRecitePlanList(show_completion) }, {
            planListResponse.value = it
        }, { showMessage("获取计划异常，请稍后再试！") }, isShowDialog = false)
    }

    /**
     * When the status is not a success, the server's msg is shown and addPlanResponse keeps its
     * previous value, so observers are not notified.
     */
    fun addRecitePlan(title: String) {
        request({ HttpRequestManger.ApiHolder.getApiService().addRecitePlan(title) }, {
            if (HTTP_SUCCESS == it.status) {
                addPlanResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("添加计划异常，请稍后再试！") }, isShowDialog = true)
    }

    /**
     * The result goes into planChapterListResponse, which is also the field a caller would reload
     * after addChapter or deleteChapter succeeds.
     */
    fun getPlanDetail(planId: Int) {
        request({ HttpRequestManger.ApiHolder.getApiService().getPlanByID(planId) }, {
            if (HTTP_SUCCESS == it.status) {
                planChapterListResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("添加计划异常，请稍后再试！") }, isShowDialog = true)
    }

    /**
     * The body is built inside the request block. For example, addChapter(5, 12, true, 1) sends
     * {"action":"add-chapter","language":1,"chapter_id":12,"is_sys":true} to editPlan with plan 5.
     * Gson keeps the properties in the order they were added.
     */
    fun addChapter(planId: Int, chapter_id: Int, is_sys: Boolean, language: Int) {
        request({
            var jsonObject = JsonObject()
            jsonObject.addProperty("action", "add-chapter")
            jsonObject.addProperty("language", language)
            jsonObject.addProperty("chapter_id", chapter_id)
            jsonObject.addProperty("is_sys", is_sys)
            val jsonString: String = jsonObject.toString()
            val body =
                jsonString.toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().editPlan(planId, body)
        }, {
            if (HTTP_SUCCESS == it.status) {
                addChapterResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("添加异常，请稍后再试！") }, isShowDialog = true)
    }

    /**
     * The body has the same shape as in addChapter, and only the action value differs. A change to
     * one builder usually has to be mirrored in the other to keep the two requests matching.
     */
    fun deleteChapter(planId: Int, chapter_id: Int, is_sys: Boolean, language: Int) {
        request({
            var jsonObject = JsonObject()
            jsonObject.addProperty("action", "del-chapter")
            jsonObject.addProperty("language", language)
            jsonObject.addProperty("chapter_id", chapter_id)
            jsonObject.addProperty("is_sys", is_sys)
            val jsonString: String = jsonObject.toString()
            val body =
                jsonString.toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().editPlan(planId, body)
        }, {
            if (HTTP_SUCCESS == it.status) {
                deleteChapterResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("删除异常，请稍后再试！") }, isShowDialog = true)
    }

    /**
     * On success the response goes to deletePlanResponse. It does not reload or clear
     * planListResponse, so the caller has to refresh the list itself.
     */
    fun deletePlan(planId: Int) {
        request({ HttpRequestManger.ApiHolder.getApiService().deletePlan(planId) }, {
            if (HTTP_SUCCESS == it.status) {
                deletePlanResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("添加计划异常，请稍后再试！") }, isShowDialog = true)
    }

    /**
     * The API is always passed the fixed argument 10, and the caller cannot change it.
     */
    fun getLastRecord() {
        request({ HttpRequestManger.ApiHolder.getApiService().getLastRecord(10) }, {
            if (HTTP_SUCCESS == it.status) {
                lastRecordResponse.value = it
            } else {
                showMessage(it.msg)
            }
        }, { showMessage("添加计划异常，请稍后再试！") }, isShowDialog = true)
    }
}
