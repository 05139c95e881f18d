/*
 * An Icon placed at the START of a ListItem. When its icon type is set, it applies a minimum
 * height and vertical margins taken from the theme's spacing attributes.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.icon.Icon

class ListItemIcon @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : Icon(context, attrs, defStyleAttr), ListItem.ListItemChild {

	override var position = ListItem.ListItemChildPosition.START

	/**
	 * Runs when Icon sets its type. It assumes the image's layoutParams are
	 * FrameLayout.LayoutParams, and the cast fails otherwise.
	 */
	override fun onIconTypeSet() {
		minimumHeight = resources.getDimensionPixelSize(R.dimen.list_item_image_min_height)
		(image.layoutParams as FrameLayout.LayoutParams).apply {
			with(ContextExtensions) {
				topMargin = context.getThemeAttrDimen(R.attr.spaceX3)
				bottomMargin = context.getThemeAttrDimen(R.attr.spaceX3)
			}
		}
	}
}
