// Stand-in for Maskara (com.santalu:maskara), which the registry does not serve: the masked text field, here
// a plain EditText without the mask.
package com.santalu.maskara.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /** The text without the mask's characters; with no mask here, the text as typed. */
    val unMasked: String get() = text?.toString().orEmpty()
}
