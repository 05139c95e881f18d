/*
 * Holds one shared NavOptions that slides screens in from the right when going forward and mirrors
 * the slide when going back.
 */
package com.zalvetec.credit.ui

import com.zalvetec.credit.R

import androidx.navigation.NavOptions

object AnimateNavOptions {
    // Horizontal slide transitions shared by the credit screens
    val defaultNavOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
}
