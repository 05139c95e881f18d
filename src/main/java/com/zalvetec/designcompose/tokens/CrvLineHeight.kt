/*
 * Line-height scale in scaled pixels, seven steps from 12.sp at xxSmall to 56.sp at xLarge.
 */
package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.sp

object CrvLineHeight {
    val xxSmall = 12.sp
    val xSmall = 16.sp
    val small = 20.sp
    val base = 24.sp
    val medium = 28.sp
    val large = 40.sp
    val xLarge = 56.sp
}
