/*
 * Invoking the object suspends on the API's getEnglishClass call for the stored classId and
 * returns that class's detail response.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.cymezo.recitefree.model.bean.EnglishClassDetailResponse
import com.cymezo.recitefree.network.HttpRequestManger

internal class EnglishClassTextRequest(private val classId: Int) {
    suspend operator fun invoke(): EnglishClassDetailResponse {
        return HttpRequestManger.ApiHolder.getApiService().getEnglishClass(classId)
    }
}
