/*
 * Constants shared by the terms web view client: status code, MIME type and favicon name.
 */
@file:JvmName("TermsAndConditionsWebViewClientKt")

package com.zalvetec.credit.ibl.common.ui.webview

internal const val HTTP_FORBIDDEN_ERROR = 403

internal const val MIME_TYPE_TEXT = "text"

internal const val FAVICON_PATH = "favicon.ico"
