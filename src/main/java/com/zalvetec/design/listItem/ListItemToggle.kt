/*
 * A list item child wrapping a single switch, placed at the END of a ListItem. It inflates its
 * layout, then sets the checked state from the XML checked attribute. The state falls back to
 * false when the attribute is missing, and is left untouched when no attributes exist.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvetec.design.R
import com.google.android.material.switchmaterial.SwitchMaterial

class ListItemToggle @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

	override var position = ListItem.ListItemChildPosition.END

	/**
	 * This resolves on first access, which must come after the inflate in init.
	 */
	val toggle: SwitchMaterial by lazy { findViewById<SwitchMaterial>(R.id.swiToggle) }

	init {
		inflate(context, R.layout.list_item_toggle, this)

		if (attrs != null) {
			val attrTypedArray =
				context.obtainStyledAttributes(attrs, R.styleable.ListItemToggle)

			toggle.isChecked = attrTypedArray.getBoolean(R.styleable.ListItemToggle_checked, false)

			attrTypedArray.recycle()
		}
	}
}
