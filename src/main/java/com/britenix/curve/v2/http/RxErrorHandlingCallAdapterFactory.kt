/*
 * Wraps the stock RxJava2 call adapter factory so that each Single, Completable or Observable a
 * Retrofit call returns signals its errors as RetrofitException. get asks the stock factory for an
 * adapter and wraps it. adapt swaps the stream's error for a converted one. asRetrofitException
 * picks the kind by looking at the throwable first and then its cause.
 */
package com.britenix.curve.v2.http

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        fun create(): RxErrorHandlingCallAdapterFactory {
            return RxErrorHandlingCallAdapterFactory()
        }
    }

    /**
     * The stock factory does the real adaptation; this class only decorates its result.
     */
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Any, Any>? {
        // Returning null when the stock factory can't handle the return type lets Retrofit try
        // other factories.
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        return RxCallAdapterWrapper(retrofit, adapter as CallAdapter<Any, Any>)
    }

    class RxCallAdapterWrapper(private val retrofit: Retrofit?, private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any {
            val any = wrapped.adapt(call)
            // Only these three stream types are matched; any other adapted type, such as Flowable
            // or Maybe, reaches the else branch and throws at adapt time.
            return when (any) {
                is Single<*> -> (any as Single<Any>).onErrorResumeNext(Function<Throwable, Single<Any>> { Single.error(asRetrofitException(it)) })
                is Completable -> any.onErrorResumeNext { Completable.error(asRetrofitException(it)) }
                is Observable<*> -> (any as Observable<Any>).onErrorResumeNext(Function<Throwable, Observable<Any>> { Observable.error(asRetrofitException(it)) })
                else -> throw RuntimeException("Observable type not supported")
            }
        }

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        private fun asRetrofitException(throwable: Throwable): RetrofitException {
            val cause = throwable.cause
            // The checks run in order, so an HttpException or IOException on the throwable itself
            // wins over one found in its cause. Any other throwable becomes UNEXPECTED.
            return when {
                throwable is HttpException -> {
                    // The url is read from the raw request. If the response is null, toString on
                    // the null url gives the string "null".
                    RetrofitException.httpError(throwable.response()?.raw()?.request?.url.toString(), throwable.response(), retrofit)
                }
                throwable is IOException -> {
                    RetrofitException.networkError(throwable)
                }
                (cause is HttpException) -> {
                    RetrofitException.httpError(cause.response()?.raw()?.request?.url.toString(), cause.response(), retrofit)
                }
                cause is IOException -> {
                    RetrofitException.networkError(cause)
                }
                else -> RetrofitException.unexpectedError(throwable)
            }
        }
    }
}
