package com.britenix.curve.v2.http

import okhttp3.Interceptor

/**
 * An interface for referencing any OkHttp Interceptors which inject test data into a response.
 */
interface TestDataInterceptor: Interceptor
