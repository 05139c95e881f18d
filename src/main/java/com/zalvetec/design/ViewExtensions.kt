/*
 * Helpers that change a view's layout params in place.
 */
package com.zalvetec.design

import android.view.View
import android.view.ViewGroup

object ViewExtensions {

    fun View.updateMargins(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) {
        // Only non-null sides change. Assigning layoutParams back makes the view request a new
        // layout.
        layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                setMargins(
                    left ?: leftMargin,
                    top ?: topMargin,
                    right ?: rightMargin,
                    bottom ?: bottomMargin,
                )
            }
        }.also { layoutParams = it }
    }

}
