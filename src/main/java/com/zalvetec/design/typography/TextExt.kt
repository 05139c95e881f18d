package com.zalvetec.design.typography

import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

object TextExt {
    /**
     * Both arguments are dimension resource ids, not pixels. They are converted to pixel sizes
     * before being applied.
     */
    fun MaterialTextView.setBaselineSpace(firstBaselineTop: Int, lastBaselineBottom: Int) {
        TextViewCompat.setFirstBaselineToTopHeight(
            this,
            resources.getDimensionPixelSize(firstBaselineTop)
        )
        TextViewCompat.setLastBaselineToBottomHeight(
            this,
            resources.getDimensionPixelSize(lastBaselineBottom)
        )
    }

    /**
     * This behaves the same as the MaterialTextView overload, but for edit text fields.
     */
    fun TextInputEditText.setBaselineSpace(firstBaselineTop: Int, lastBaselineBottom: Int) {
        TextViewCompat.setFirstBaselineToTopHeight(
            this,
            resources.getDimensionPixelSize(firstBaselineTop)
        )
        TextViewCompat.setLastBaselineToBottomHeight(
            this,
            resources.getDimensionPixelSize(lastBaselineBottom)
        )
    }

}
