/*
 * Builds a card that inflates a layout with a title, a description and two optional title icons,
 * then fills them from XML attributes when an AttributeSet is given. The four view properties look
 * up their views by id on first read and keep the result, so the inflate call in init has to run
 * before any of them is touched. Attributes that are absent leave the inflated layout's own text,
 * images and visibility unchanged.
 */
package com.zalvetec.design.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalvetec.design.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Panel with title and description. You can add an icon on start or/and end of the title
 */
class DetailPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    val title: MaterialTextView by lazy { findViewById(R.id.titleItem) }
    val description: MaterialTextView by lazy { findViewById(R.id.descriptionItem) }
    val titleImageStartView: AppCompatImageView by lazy { findViewById(R.id.imgIconStart) }
    val titleImageEndView: AppCompatImageView by lazy { findViewById(R.id.imgIconEnd) }

    init {
        inflate(context, R.layout.panel_detail, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DetailPanel)
            typedArray.getString(R.styleable.DetailPanel_title)?.let { title.text = it }
            typedArray.getString(R.styleable.DetailPanel_description)?.let { description.text = it }
            // An icon is made visible only when its drawable attribute is present; a tint
            // attribute alone does not show it.
            typedArray.getDrawable(R.styleable.DetailPanel_iconStart)?.let {
                titleImageStartView.setImageDrawable(it)
                titleImageStartView.visibility = View.VISIBLE
            }
            typedArray.getColorStateList(R.styleable.DetailPanel_iconStartTint)?.let {
                titleImageStartView.imageTintList = it
            }
            typedArray.getDrawable(R.styleable.DetailPanel_iconEnd)?.let {
                titleImageEndView.setImageDrawable(it)
                titleImageEndView.visibility = View.VISIBLE
            }
            typedArray.getColorStateList(R.styleable.DetailPanel_iconEndTint)?.let {
                titleImageEndView.imageTintList = it
            }
            // The typed array is recycled only after all six attributes are read, because it must
            // not be used once recycled.
            typedArray.recycle()
        }
    }
}
