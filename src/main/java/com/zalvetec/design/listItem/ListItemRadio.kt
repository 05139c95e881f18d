/*
 * A list item child wrapping a single radio button, placed at the END of a ListItem. It inflates
 * its layout, then sets the checked state from the XML checked attribute. If the attribute is
 * absent or no attributes are given, the button is left as the layout defines it.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvetec.design.R
import com.google.android.material.radiobutton.MaterialRadioButton

class ListItemRadio @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

	override var position = ListItem.ListItemChildPosition.END

	/**
	 * This lookup is lazy and needs the inflate in init to have run first.
	 */
	val radio: MaterialRadioButton by lazy { findViewById<MaterialRadioButton>(R.id.radio) }

	init {
		inflate(context, R.layout.list_item_radio, this)

		if (attrs != null) {
			val attrTypedArray =
				context.obtainStyledAttributes(attrs, R.styleable.ListItemRadio)

			radio.isChecked = attrTypedArray.getBoolean(R.styleable.ListItemRadio_checked, false)

			attrTypedArray.recycle()
		}
	}
}
