package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Like [KusDate], but the value may be missing or null.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusOptionalDate
