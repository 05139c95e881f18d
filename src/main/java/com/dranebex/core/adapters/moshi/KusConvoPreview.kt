package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * A conversation preview sent as plain text.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusConvoPreview
