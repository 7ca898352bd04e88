/*
 * Requests recite statistics for one chapter within a task. The object holds isSys, chapterId and
 * a string taskId, and invoking it posts them as JSON to getReciteResult, returning the parsed
 * statistics.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.google.gson.JsonObject
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Same endpoint as ReciteStatisticsRequest, but scoped by task_id and with no language field.
 */
internal class ReciteStatisticsTaskRequest(private val isSys: Int, private val chapterId: Int, private val taskId: String) {
    suspend operator fun invoke(): ReciteStatisticsResponse {
        val jsonObject = JsonObject()
        jsonObject.addProperty("is_sys", isSys)
        jsonObject.addProperty("chapter_id", chapterId)
        // taskId goes out as a JSON string, while the other ids are sent as numbers.
        jsonObject.addProperty("task_id", taskId)
        // These flags are fixed to false and true, matching ReciteStatisticsRequest.
        jsonObject.addProperty("details", false)
        jsonObject.addProperty("error_details", true)

        val requestBody =
            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

        return HttpRequestManger.ApiHolder.getApiService().getReciteResult(requestBody)
    }
}
