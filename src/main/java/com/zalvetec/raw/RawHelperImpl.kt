/*
 * Reads a raw Android resource fully into a String through a buffered reader, closing the stream
 * afterwards.
 */
package com.zalvetec.raw

import android.content.Context
import androidx.annotation.RawRes

class RawHelperImpl(val context: Context) : RawHelper {
   override fun rawResourceAsString(@RawRes rawResId: Int): String {
      val inputStream = context.resources.openRawResource(rawResId)

      return inputStream.bufferedReader().use { it.readText() }
   }
}
