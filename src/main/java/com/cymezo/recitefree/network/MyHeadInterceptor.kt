/*
 * Adds JSON, connection, market, version, role and optional JWT authorization headers to each
 * request before passing it down the chain.
 */
package com.cymezo.recitefree.network

import com.cymezo.recitefree.AppBuildConfig
import com.cymezo.recitefree.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyHeadInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the build() result at the end of run becomes the request; the earlier build()
        // results are dropped while the same builder keeps collecting headers.
        val request: Request = chain.request().newBuilder().run {
            addHeader("Content-Type", "application/json")
            build()
            addHeader("Accept", "application/json")
            build()
            addHeader("Connection", "close")
            build()
            addHeader("Market", AppBuildConfig.FLAVOR)
            addHeader("Version", AppBuildConfig.VERSION_NAME)
            // 0 学生，1 老师
            when (CacheUtil.getIdentity()) {
                0 -> {
                    addHeader("free", "stu")
                }
                1 -> {
                    addHeader("free", "teacher")
                }
            }

            val token = CacheUtil.getToken()
            // Null or empty tokens skip the Authorization header entirely.
            if (!token.isNullOrEmpty()) {
                addHeader("Authorization", "JWT $token")
            }
            build()
        }


        return chain.proceed(request)
    }
}
