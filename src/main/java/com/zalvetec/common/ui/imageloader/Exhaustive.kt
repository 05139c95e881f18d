package com.zalvetec.common.ui.imageloader

/**
 * Makes a `when` over a sealed type an expression, so the compiler checks that every case is
 * handled.
 */
val <T> T.exhaustive: T
    get() = this
