/*
 * Fetches the error list for one sentence. Invoking the object passes the four stored ids, then a
 * fixed 2, to getSentenceRecordDetail and returns the resulting SentenceErrorListResponse.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.cymezo.recitefree.model.bean.SentenceErrorListResponse
import com.cymezo.recitefree.network.HttpRequestManger

internal class SentenceReciteResultRequest(
    private val isSys: Int,
    private val chapterId: Int,
    private val paragraphId: Int,
    private val sentenceId: Int
) {
    suspend operator fun invoke(): SentenceErrorListResponse {
        return HttpRequestManger.ApiHolder.getApiService().getSentenceRecordDetail(
            isSys,
            chapterId,
            paragraphId,
            sentenceId,
            2
        )
    }
}
