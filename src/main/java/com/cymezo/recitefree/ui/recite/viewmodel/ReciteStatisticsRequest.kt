/*
 * Requests recite statistics for one chapter. Invoking the object builds a JSON body from the
 * stored isSys and chapterId plus fixed flags, then awaits getReciteResult and returns its
 * response.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.google.gson.JsonObject
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class ReciteStatisticsRequest(private val isSys: Int, private val chapterId: Int) {
    suspend operator fun invoke(): ReciteStatisticsResponse {
        val jsonObject = JsonObject()
        jsonObject.addProperty("is_sys", isSys)
        jsonObject.addProperty("chapter_id", chapterId)
        // These values are fixed: details is always false, error_details always true, and language
        // is always sent as 2.
        jsonObject.addProperty("details", false)
        jsonObject.addProperty("error_details", true)
        jsonObject.addProperty("language", 2)

        val requestBody =
            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

        return HttpRequestManger.ApiHolder.getApiService().getReciteResult(requestBody)
    }
}
