package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * A date sent as an ISO-8601 string and held as epoch milliseconds.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusDate
