/*
 * Turns a failed WebView load into text by building an Error from the URL, a code and a message,
 * then returning its toString.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse

/**
 * A null error or URL yields the string "null" for that field.
 */
fun WebResourceError?.toString(url: Uri?) = Error(
    url.toString(),
    this?.errorCode.toString(),
    this?.description.toString()
).toString()

fun WebResourceResponse?.toString(url: Uri?) = Error(
    url.toString(),
    this?.statusCode.toString(),
    this?.reasonPhrase
).toString()
