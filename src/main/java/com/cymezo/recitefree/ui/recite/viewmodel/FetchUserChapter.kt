/*
 * Fetches the current user's English class detail for one chapter by suspending on the shared API
 * service.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.cymezo.recitefree.model.bean.EnglishClassDetailResponse
import com.cymezo.recitefree.network.HttpRequestManger

internal suspend fun fetchUserChapter(chapterId: Int): EnglishClassDetailResponse {
    return HttpRequestManger.ApiHolder.getApiService().getUserChapterForEn(chapterId)
}
