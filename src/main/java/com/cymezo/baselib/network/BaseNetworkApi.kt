/*
 * Each getApi call builds a fresh OkHttpClient and Retrofit: the Retrofit hook gets a builder that
 * already has the base URL, then the client hook's builder is built and attached to it.
 */
package com.cymezo.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds Retrofit services; a subclass adds its interceptors and converters through the two hooks. */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl))
            .client(setHttpClientBuilder(OkHttpClient.Builder()).build())
            .build()
            .create(serviceClass)
}
