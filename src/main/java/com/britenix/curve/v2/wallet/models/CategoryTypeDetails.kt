/*
 * Resource ids that each category supplies: a string for its name, a drawable for its icon and a
 * colour for its text.
 */
package com.britenix.curve.v2.wallet.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface CategoryTypeDetails {
    /**
     * The resource annotations let lint flag callers that pass these ids as the wrong resource
     * type.
     */
    @StringRes
    fun getDisplayName(): Int
    @DrawableRes
    fun getImageDrawable(): Int
    @ColorRes
    fun getTextColor(): Int
}
