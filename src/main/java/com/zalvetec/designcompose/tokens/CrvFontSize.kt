package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.sp

/**
 * Values are in sp, so they scale with the user's font size setting.
 */
object CrvFontSize {
    val XxSmall = 10.sp
    val XSmall = 12.sp
    val Small = 14.sp
    val Base = 16.sp
    val Medium = 20.sp
    val Large = 24.sp
    val XLarge = 34.sp
    val XxLarge = 48.sp
}
