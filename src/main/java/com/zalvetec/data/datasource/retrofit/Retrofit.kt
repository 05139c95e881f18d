/*
 * Builds the shared Retrofit instance and the typed service proxies made from it.
 */
package com.zalvetec.data.datasource.retrofit

import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.data.datasource.retrofit.retrofactory.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The base URL defaults to the configured endpoint and is read on each call that omits it.
 * Converter factories are asked in order: scalars first, then Any as a raw string, then Gson for
 * every other type.
 */
fun createRetrofit(
    okHttpClient:OkHttpClient,
    url:String = CurveConfiguration.config.get().server.retrofit.endpoint
):Retrofit{
    return Retrofit
        .Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(AnyConverterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
/**
 * Reified T lets callers write createRetrofitService<Api>(retrofit) without passing a Class.
 */
inline fun <reified T> createRetrofitService(retrofit: Retrofit):T{
    return retrofit.create(T::class.java)
}
