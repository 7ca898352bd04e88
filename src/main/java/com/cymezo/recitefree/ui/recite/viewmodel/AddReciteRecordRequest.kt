/*
 * Sends one recite-session record to the server. The constructor captures seven integer values,
 * and invoking the object packs them into a JSON body, then awaits the API's addReciteRecord call
 * and returns its BaseResponse.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.google.gson.JsonObject
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class AddReciteRecordRequest(
    private val isSys: Int,
    private val chapterId: Int,
    private val duration: Int,
    private val language: Int,
    private val rightAmount: Int,
    private val wrongAmount: Int,
    private val reciteType: Int
) {
    /**
     * Must be called from a coroutine. Each call builds a fresh JsonObject from the same immutable
     * fields, so repeated invocations resend an identical record.
     */
    suspend operator fun invoke(): BaseResponse {
        val jsonObject = JsonObject()
        jsonObject.addProperty("is_sys", isSys)
        jsonObject.addProperty("chapter_id", chapterId)
        jsonObject.addProperty("duration", duration)
        jsonObject.addProperty("language", language)
        jsonObject.addProperty("right_amount", rightAmount)
        jsonObject.addProperty("wrong_amount", wrongAmount)
        jsonObject.addProperty("recite_type", reciteType)

        // The body is tagged as UTF-8 JSON, and its keys are the snake_case names added above.
        val requestBody =
            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

        return HttpRequestManger.ApiHolder.getApiService()
            .addReciteRecord(requestBody)
    }
}
