/*
 * A list item child that shows a main currency text and an optional secondary line, and places
 * itself at the END of a ListItem. The init block inflates the layout first, then reads the XML
 * attributes to set text, color and opacity. The secondary line hides itself whenever its text is
 * empty.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvetec.design.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat

class ListItemCurrency @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

	override var position = ListItem.ListItemChildPosition.END

	/**
	 * Lazy lookups only work once the layout is inflated in init. The first access to either
	 * property must come after that.
	 */
	val currency: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtCurrencyText) }
	val subCurrency: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtCurrencySubText) }

	init {
		inflate(context, R.layout.list_item_currency, this)
		// The watcher is attached before any XML text is applied. The secondary line therefore
		// starts GONE and turns VISIBLE as soon as currencySubText sets non-empty text.
		subCurrency.hideWhenEmpty()

		if (attrs != null) {
			val attrTypedArray =
				context.obtainStyledAttributes(attrs, R.styleable.ListItemCurrency)

			attrTypedArray.getString(R.styleable.ListItemCurrency_currencyText)
				?.let { title -> currency.text = title }
			attrTypedArray.getString(R.styleable.ListItemCurrency_currencySubText)
				?.let { subtitle -> subCurrency.text = subtitle }

			attrTypedArray.getColorStateList(R.styleable.ListItemCurrency_currencyTextColor)
				?.let { currency.setTextColor(it) }
			attrTypedArray.getColorStateList(R.styleable.ListItemCurrency_currencySubTextColor)
				?.let { subCurrency.setTextColor(it) }

			// The XML value is used as an enum ordinal, so it must be 0 (SOLID) or 1 (LIGHT). When
			// the attribute is absent, the main text defaults to SOLID.
			val titleAlpha = attrTypedArray.getInt(
				R.styleable.ListItemCurrency_currencyTextAlpha,
				ListItemTextAlphaType.SOLID.ordinal
			)
			setCurrencyTextAlpha(ListItemTextAlphaType.values()[titleAlpha])

			// The secondary text defaults to LIGHT rather than SOLID, so it renders fainter unless
			// the XML overrides it.
			val subtitleAlpha = attrTypedArray.getInt(
				R.styleable.ListItemCurrency_currencySubTextAlpha,
				ListItemTextAlphaType.LIGHT.ordinal
			)
			setSubCurrencyTextAlpha(ListItemTextAlphaType.values()[subtitleAlpha])

			// Every attribute read must happen before this call, because the TypedArray is
			// returned to the framework here.
			attrTypedArray.recycle()
		}
	}

	/**
	 * Converts the enum into an alpha float read from a dimen resource, so the actual opacity
	 * values live in resources rather than in code.
	 */
	fun setCurrencyTextAlpha(textAlphaType: ListItemTextAlphaType) {
		currency.alpha = when (textAlphaType) {
			ListItemTextAlphaType.SOLID -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
			ListItemTextAlphaType.LIGHT -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
		}
	}

	fun setSubCurrencyTextAlpha(textAlphaType: ListItemTextAlphaType) {
		subCurrency.alpha = when (textAlphaType) {
			ListItemTextAlphaType.SOLID -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
			ListItemTextAlphaType.LIGHT -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
		}
	}
}
