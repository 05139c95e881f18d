package com.zalvetec.raw

import androidx.annotation.RawRes

/**
 *   Handles reading in raw app resources
 */
interface RawHelper {
   /**
    * Returns the whole resource as one string; the id must name a raw resource.
    */
   fun rawResourceAsString(@RawRes rawResId: Int): String
}
