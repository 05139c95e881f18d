package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.sp

/**
 * Uses the same step names as CrvFontSize, but has no XxLarge step.
 */
object CrvLineHeight {
    val XxSmall = 12.sp
    val XSmall = 16.sp
    val Small = 20.sp
    val Base = 24.sp
    val Medium = 28.sp
    val Large = 40.sp
    val XLarge = 56.sp
}
