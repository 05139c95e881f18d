package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import androidx.annotation.RawRes

/** Reads a bundled raw resource as UTF-8 text. */
internal class RawResourceReader(private val context: Context) {
    fun read(@RawRes id: Int): String =
        context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
