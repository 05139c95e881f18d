/*
 * A ConstraintLayout that inflates the content_card layout into itself and fills the title,
 * subtitle and start icon from XML attributes. The child views are looked up lazily on first use,
 * which happens in init right after inflation.
 */
package com.zalvetec.common.ui.contentcard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvetec.common.ui.R
import com.google.android.material.textview.MaterialTextView

class ContentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    val iconStart by lazy { findViewById<AppCompatImageView>(R.id.imgIconStart) }
    val title by lazy { findViewById<MaterialTextView>(R.id.txtTitle) }
    val subtitle by lazy { findViewById<MaterialTextView>(R.id.txtSubtitle) }

    init {
        inflate(context, R.layout.content_card, this)
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ContentCard,
            )
            attributes.getString(R.styleable.ContentCard_title)?.let {
                title.text = it
            }
            attributes.getString(R.styleable.ContentCard_subtitle)?.let {
                subtitle.text = it
            }
            attributes.getDrawable(R.styleable.ContentCard_iconStart)?.let {
                iconStart.setImageDrawable(it)
                // The icon becomes visible only when a drawable attribute is given.
                iconStart.visibility = VISIBLE
            }
            attributes.recycle()
        }
    }

    fun setTitleInfoIconVisibility(isVisible: Boolean) {
        // Sets only the right-hand compound drawable; the elvis operator turns null into resource
        // id 0, which leaves that slot empty.
        title.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isVisible) {
                R.drawable.ic_round_info_24
            } else {
                null
            } ?: 0,
            0,
        )
    }
}
