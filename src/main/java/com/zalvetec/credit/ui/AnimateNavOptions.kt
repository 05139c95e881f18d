package com.zalvetec.credit.ui

import com.zalvetec.credit.R

import p7.g0_2

/**
 * Built once, when the object is first accessed.
 */
object AnimateNavOptions {
    // Horizontal slide transitions shared by the credit screens
    val defaultNavOptions: g0_2 = g0_2.a_2()
        .b(R.anim.slide_in_right)
        .c(R.anim.slide_out_left)
        .e(R.anim.slide_in_left)
        .f(R.anim.slide_out_right)
        .a()
}
