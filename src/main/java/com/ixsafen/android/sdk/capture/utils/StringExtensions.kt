package com.ixsafen.android.sdk.capture.utils

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
