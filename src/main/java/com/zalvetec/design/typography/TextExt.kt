/*
 * Sets the space from a text view's top to its first baseline and from its last baseline to its
 * bottom. Both values are passed as dimension resource ids and converted to whole pixels.
 * MaterialTextView and TextInputEditText each get the same pair of TextViewCompat calls, and the
 * MaterialTextView version also has a plain, non-extension form.
 */
package com.zalvetec.design.typography

import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

object TextExt {
    /**
     * Both arguments are dimension resource ids, not pixel values; getDimensionPixelSize rounds
     * them to whole pixels.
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

    // Callers also use the static form TextExt.setBaselineSpace(textView, firstBaselineTop, lastBaselineBottom).
    @JvmName("setBaselineSpaceOf")
    fun setBaselineSpace(textView: MaterialTextView, firstBaselineTop: Int, lastBaselineBottom: Int) =
        textView.setBaselineSpace(firstBaselineTop, lastBaselineBottom)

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
