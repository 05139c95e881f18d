/*
 * Shows a short text on a circular background; the text can come from the title XML attribute and
 * can later be replaced or cleared by calls that each return this view, so they can be chained.
 */
package com.zalvetec.design.infoBadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvetec.design.R
import com.zalvetec.design.databinding.LayoutBadgeBinding
import androidx.appcompat.content.res.AppCompatResources

class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the badge layout to this FrameLayout while it builds the
     * binding, so the text view exists before init runs.
     */
    private val binding = LayoutBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // update TextView if app specified another text
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.BadgeView).apply {
                getString(R.styleable.BadgeView_title)?.let {
                    binding.badgeText.text = it
                }
                // The TypedArray is recycled only after the title has been read from it.
                recycle()
            }
        }

        // background
        AppCompatResources.getDrawable(context, R.drawable.circular_badge_background)?.let {
            binding.root.background = it
        }
    }

    /**
     * Clears only the text and leaves the background in place.
     */
    fun empty(): BadgeView {
        binding.badgeText.text = ""
        return this
    }

    fun setText(badgeText: String): BadgeView {
        binding.badgeText.text = badgeText
        return this
    }
}
