/*
 * Holds the eight category colour resource ids, pink through purple, as one ordered list exposed
 * through get.
 */
package com.zalvetec.referral.ui.us

import com.zalvetec.referral.R

internal object UsContactListColours {
    val get = listOf(
        R.color.category_pink,
        R.color.category_coral,
        R.color.category_amber,
        R.color.category_lime,
        R.color.category_teal,
        R.color.category_blue,
        R.color.category_marine,
        R.color.category_purple
    )
}
