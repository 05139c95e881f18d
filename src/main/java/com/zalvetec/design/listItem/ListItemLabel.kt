/*
 * A list item child with a title and an optional subtitle, placed at the END of a ListItem. It
 * inflates its layout, applies the XML text, colors and opacity, and can reorder the two lines.
 * The subtitle hides itself while its text is empty.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalvetec.design.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat

class ListItemLabel @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

	override var position = ListItem.ListItemChildPosition.END

	val title: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtLabelTitle) }
	val subtitle: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtLabelSubtitle) }

	init {
		inflate(context, R.layout.list_item_label, this)
		// This is attached before the XML subtitle is applied, so the subtitle stays GONE unless a
		// non-empty subtitle is given.
		subtitle.hideWhenEmpty()

		if (attrs != null) {
			val attrTypedArray =
				context.obtainStyledAttributes(attrs, R.styleable.ListItemLabel)

			attrTypedArray.getString(R.styleable.ListItemLabel_title)
				?.let { title -> this.title.text = title }
			attrTypedArray.getString(R.styleable.ListItemLabel_subtitle)
				?.let { subtitle -> this.subtitle.text = subtitle }

			attrTypedArray.getColorStateList(R.styleable.ListItemLabel_titleColor)
				?.let { title.setTextColor(it) }
			attrTypedArray.getColorStateList(R.styleable.ListItemLabel_subtitleColor)
				?.let { subtitle.setTextColor(it) }

			// The XML integer is an enum ordinal, so it must be 0 (SOLID) or 1 (LIGHT). The title
			// defaults to SOLID and the subtitle to LIGHT.
			val titleAlpha = attrTypedArray.getInt(
				R.styleable.ListItemLabel_titleAlpha,
				ListItemTextAlphaType.SOLID.ordinal
			)
			setTitleAlpha(ListItemTextAlphaType.values()[titleAlpha])

			val subtitleAlpha = attrTypedArray.getInt(
				R.styleable.ListItemLabel_subtitleAlpha,
				ListItemTextAlphaType.LIGHT.ordinal
			)
			setSubtitleAlpha(ListItemTextAlphaType.values()[subtitleAlpha])

			// Flipping happens after the text and styling, so it only moves views that are already
			// fully set up.
			if (attrTypedArray.getBoolean(R.styleable.ListItemLabel_flippedText, false)) flipText()

			attrTypedArray.recycle()

		}
	}

	/**
	 * This always rebuilds the container as subtitle then title. It ignores the current order, so
	 * calling it twice does not restore the original order. Both views must be children of
	 * layLabel, because removeAllViews detaches them before they are re-added.
	 */
	fun flipText() {
		val views = listOf(title, subtitle)
		findViewById<LinearLayoutCompat>(R.id.layLabel).let {
			it.removeAllViews()
			for (view in views.reversed()) it.addView(view)
		}

	}

	/**
	 * Looks up the matching alpha float in dimen resources and applies it to the title view only.
	 */
	fun setTitleAlpha(textAlphaType: ListItemTextAlphaType) {
		title.alpha = when (textAlphaType) {
			ListItemTextAlphaType.SOLID -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
			ListItemTextAlphaType.LIGHT -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
		}
	}

	fun setSubtitleAlpha(textAlphaType: ListItemTextAlphaType) {
		subtitle.alpha = when (textAlphaType) {
			ListItemTextAlphaType.SOLID -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
			ListItemTextAlphaType.LIGHT -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
		}
	}

}
