/*
 * Extension helpers for list item text views. One keeps a view's visibility tied to whether its
 * text is empty. The other sets alpha from a float resource and color from a theme attribute.
 */
package com.zalvetec.design.listItem

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.zalvetec.design.ContextExtensions
import androidx.core.content.res.ResourcesCompat

fun TextView.hideWhenEmpty() {
	val subtitleVisibilityCheck = {
		if (text.isEmpty()) {
			visibility = View.GONE
		} else {
			visibility = View.VISIBLE
		}
	}
	// The check runs once immediately, so the current text decides the starting visibility. After
	// that it runs after every edit. Each call adds one more watcher.
	subtitleVisibilityCheck()
	addTextChangedListener(object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

		override fun afterTextChanged(editable: Editable) {
			subtitleVisibilityCheck()
		}
	})
}

/**
 * textAlpha is a dimen resource id holding a float, not an alpha value itself. color is a theme
 * attribute id that is resolved through the view's context.
 */
fun TextView.setTextColor(textAlpha: Int, color: Int) {
	alpha = ResourcesCompat.getFloat(resources, textAlpha)
	with(ContextExtensions) {
		setTextColor(context.getThemeAttrColor(color))
	}
}
