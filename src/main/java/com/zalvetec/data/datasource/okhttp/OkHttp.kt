/*
 * Builds OkHttp clients and the interceptors passed into them. A client gets a custom DNS
 * selector, certificate pinning, 60-second connect and read timeouts and the caller's
 * interceptors. The functions below also create interceptors that rewrite errors, log traffic and
 * add headers.
 */
package com.zalvetec.data.datasource.okhttp

import com.zalvetec.core.network.headers.CurveHttpHeaders
import com.zalvetec.data.datasource.okhttp.interceptor.RequestErrorInterceptor
import com.zalvetec.data.graphql.utils.DnsSelector

import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

fun createOkHttpClient(
    baseHttpUrl: List<String>,
    certificatePinningHash: List<String>,
    interceptors: List<Interceptor>
): OkHttpClient =
    OkHttpClient.Builder()
        .dns(DnsSelector())
        .certificatePinner(getCertificatePinner(baseHttpUrl, certificatePinningHash))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .apply {
            // These run in list order as application interceptors, so earlier ones see the request
            // first and the response last.
            interceptors.forEach { addInterceptor(it) }
        }
        .build()

fun errorRequestInterceptor() = RequestErrorInterceptor()

private fun getCertificatePinner(
    certificateUrlPattern: List<String>,
    certificatePinningHash: List<String>
): CertificatePinner {
    val certificatePinner = CertificatePinner.Builder()
    // Every hash is pinned for every pattern, so two patterns and three hashes give six pins. An
    // empty list on either side adds no pins.
    certificatePinningHash.forEach { certificate ->
        certificateUrlPattern.forEach { url ->
            certificatePinner.add(url, certificate)
        }
    }
    return certificatePinner.build()
}

fun httpLoggingInterceptor(isDebug: Boolean = false): HttpLoggingInterceptor {
    // BODY logs the headers and bodies of requests and responses. NONE logs nothing and is used
    // when isDebug is left out.
    val level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    return HttpLoggingInterceptor().apply {
        this.level = level
    }
}

fun headerInterceptor(
    curveHttpHeaders: CurveHttpHeaders,
    dynamicIdempotencyKey: Boolean = false
) = Interceptor { chain ->

    val original: Request = chain.request()
    val requestBuilder: Request.Builder =
        original.newBuilder().method(original.method, original.body)

    // addHeader appends and does not replace, so a header already on the request stays next to the
    // added one.
    for (header in curveHttpHeaders.getHeaders()) {
        requestBuilder.addHeader(header.key, header.value)
    }

    // Unless dynamicIdempotencyKey is set, each pass through this interceptor adds a fresh random
    // UUID as the idempotency key.
    if (!dynamicIdempotencyKey) {
        val randomUUID: String = UUID.randomUUID().toString()
        requestBuilder
            .addHeader("crv-idempotency-key", randomUUID)
    }

    chain.proceed(requestBuilder.build())
}
