/*
 * Builds a grid card with a title, a subtitle, an image and a gradient overlay, filled from XML
 * attributes when they are given. Init inflates the layout first so the lazily found views exist.
 * It then ties the title's line limit to the subtitle's text before the attributes are applied, so
 * a subtitle set from XML already counts.
 */
package com.zalvetec.design.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import com.zalvetec.design.R
import com.zalvetec.design.listItem.hideWhenEmpty
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Grid item panel having label and an image
 */
class GridItemPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    val title: MaterialTextView by lazy { findViewById(R.id.txtTitle) }
    val subtitle: MaterialTextView by lazy { findViewById(R.id.txtSubtitle) }
    val image: AppCompatImageView by lazy { findViewById(R.id.imgIcon) }
    private val imageGradient: View by lazy { findViewById(R.id.imgGradient) }

    init {
        inflate(context, R.layout.grid_item_panel, this)
        subtitle.hideWhenEmpty()
        // Starts from the subtitle text of the inflated layout and follows later subtitle
        // changes.
        title.maxLines = if(subtitle.text.isEmpty()) 2 else 1
        // For example, while the subtitle is empty the title may use 2 lines, and setting any
        // subtitle text cuts the title to 1 line.
        subtitle.doAfterTextChanged { title.maxLines = if (it.isNullOrEmpty()) 2 else 1 }
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GridItemPanel)
            typedArray.getString(R.styleable.GridItemPanel_title)?.let { title.text = it }
            typedArray.getString(R.styleable.GridItemPanel_subtitle)?.let { subtitle.text = it }
            typedArray.getDrawable(R.styleable.GridItemPanel_img)?.let { image.setImageDrawable(it) }
            // The attribute's integer is read as an enum ordinal with 0 as the default, so 0 maps
            // to SIMPLE and 1 maps to COMPLEX.
            val imageType =
                typedArray.getInt(
                    R.styleable.GridItemPanel_gridItemImageType,
                    GridItemImageType.SIMPLE.ordinal
                )
            showGradient(GridItemImageType.values()[imageType])
            typedArray.recycle()
        }
    }


    /**
     * Only SIMPLE hides the gradient. Without an AttributeSet this is never called, and the
     * gradient keeps the visibility it has in the inflated layout.
     */
    private fun showGradient(imageType: GridItemImageType) {
        imageGradient.visibility =
            if (imageType == GridItemImageType.SIMPLE) GONE else VISIBLE
    }

    enum class GridItemImageType {
        SIMPLE,
        COMPLEX
    }

}
