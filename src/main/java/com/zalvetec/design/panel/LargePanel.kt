/*
 * Builds a card with a title, a description, an image and a call-to-action button. Init inflates
 * the layout and then copies any XML attributes that are given onto those views. Views are found
 * lazily by id, so they must be read only after the inflate call. Attributes that are missing keep
 * the layout's defaults.
 */
package com.zalvetec.design.panel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalvetec.design.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Panel which shows title, description, image and a button
 */
class LargePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    val title: MaterialTextView by lazy { findViewById(R.id.txtTitle) }
    val description: MaterialTextView by lazy { findViewById(R.id.txtDescription) }
    val image: AppCompatImageView by lazy { findViewById(R.id.imgPanelImage) }
    val button: MaterialButton by lazy { findViewById(R.id.btnCTA) }

    init {
        inflate(context, R.layout.panel_large, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LargePanel)
            typedArray.getString(R.styleable.LargePanel_title)?.let { title.text = it }
            typedArray.getString(R.styleable.LargePanel_description)?.let { description.text = it }
            typedArray.getDrawable(R.styleable.LargePanel_img)?.let { image.setImageDrawable(it) }
            typedArray.getString(R.styleable.LargePanel_buttonText)?.let { button.text = it }
            typedArray.recycle()
        }
    }

    /**
     * Sets the click listener for the button
     *
     * @param listener the listener to be set
     */
    fun setButtonOnClickListener(listener: OnClickListener) {
        // This replaces any listener the button already has, including one set earlier through
        // this method.
        button.setOnClickListener(listener)
    }
}
