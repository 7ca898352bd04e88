/*
 * Fetches one page of class-text search results for a query through the shared API service and
 * publishes each successful result in searchResponse for observers.
 */
package com.cymezo.recitefree.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.SearchResponse
import com.cymezo.recitefree.network.HttpRequestManger

class SearchTextViewModel : BaseViewModel() {

    val searchResponse = MutableLiveData<SearchResponse>()

    fun getSearchClassTextList(text: String, page: Int) {
        // Only the second lambda writes state; the other lambdas passed to request are empty.
        request(
            { HttpRequestManger.ApiHolder.getApiService().getSearchClassTextListV2(text, page) },
            { res ->
                searchResponse.value = res
            },
            { },
            true
        ) { }
    }
}
