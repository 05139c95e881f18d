/*
 * Lets an implementation replace real calls with a simulated response while isEnabled is true;
 * otherwise the request passes on unchanged.
 */
package com.zalvetec.data.datasource.okhttp.interceptor

import okhttp3.Interceptor
import okhttp3.Response

interface SimulateResponseInterceptor : Interceptor {

    val name: String

    val isEnabled: Boolean

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (isEnabled) simulateResponse(chain) else chain.proceed(request)
    }

    fun simulateResponse(chain: Interceptor.Chain): Response
}
