/*
 * Builds the one ApiService on the first getApiService call and returns the same one after that; a
 * later change of the server setting doesn't rebuild it.
 */
package com.cymezo.recitefree.network

import com.cymezo.recitefree.config.Config

object HttpRequestManger {

    /**
     * The one ApiService, built on first use against Config.baseUrl.
     */
    object ApiHolder {
        private val api: ApiService by lazy {
            NetworkApi.instance.getApi(ApiService::class.java, Config.baseUrl)
        }

        fun getApiService(): ApiService = api
    }
}
