package com.zalvetec.card_verification.ui

import androidx.navigation.NavOptions
import com.zalvetec.card_verification.R

/**
 * The options the card verification screens navigate with: the next screen slides in from the
 * right and back slides it out again. A getter, so each caller builds from a fresh builder.
 */
internal val DEFAULT_NAV_OPTIONS: NavOptions.Builder
    get() = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
