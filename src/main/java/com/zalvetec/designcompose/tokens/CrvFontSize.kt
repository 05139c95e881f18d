/*
 * Font-size scale in scaled pixels, from 10.sp at xxSmall to 48.sp at xxLarge.
 */
package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.sp

object CrvFontSize {
    val xxSmall = 10.sp
    val xSmall = 12.sp
    val small = 14.sp
    val base = 16.sp
    val medium = 20.sp
    val large = 24.sp
    val xLarge = 34.sp
    val xxLarge = 48.sp
}
