/*
 * An OkHttp interceptor created through its nested Builder; intercept returns whatever response
 * chain.proceed yields.
 */
package app.http

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

// Passes every request through unchanged.
class RequestInterceptor(builder: Builder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * Holds a Context, but the interceptor never reads the builder.
     */
    class Builder(val context: Context) {
        fun build(): RequestInterceptor {
            return RequestInterceptor(this)
        }
    }
}
