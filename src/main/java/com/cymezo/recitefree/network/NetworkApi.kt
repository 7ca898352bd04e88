/*
 * Configures the shared OkHttp and Retrofit setup: header, body-logging and login-expiry
 * interceptors, 20-second timeouts and a Gson converter, all exposed through one lazily created
 * instance.
 */
package com.cymezo.recitefree.network

import com.google.gson.GsonBuilder
import com.cymezo.baselib.network.BaseNetworkApi
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    //Log日志拦截器
    private val okHttpLogIntercept: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        //不在日志中输出登录令牌
        redactHeader("Authorization")
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            // Headers are added first so the logging interceptor after it prints them; on the way
            // back ResponseLogInterceptor runs innermost, so a rewritten 401 reply is what the
            // body logger sees.
            addInterceptor(MyHeadInterceptor())
            addInterceptor(okHttpLogIntercept)
            addInterceptor(ResponseLogInterceptor())
            //超时设置
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)

        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.run {
            //设置Gson解析
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }
        return builder
    }


    /**
     * 单例，首次访问时创建
     */
    companion object {
        /**
         * The synchronized lazy guards creation with a lock, so concurrent first calls still share
         * one NetworkApi.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
