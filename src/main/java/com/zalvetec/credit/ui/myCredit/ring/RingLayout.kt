package com.zalvetec.credit.ui.myCredit.ring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.LayoutRingBinding
import com.zalvetec.design.ContextExtensions

/**
 * The available-credit ring: the [Ring] itself, a curved caption along its top, and the title,
 * subtitle and icon at its centre (layout_ring).
 */
class RingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutRingBinding.inflate(LayoutInflater.from(context), this)

    val ring: Ring get() = binding.ring
    val topCaption: CurvedTextView get() = binding.topCaption
    val iconCenter: ImageView get() = binding.iconCenter
    val title: MaterialTextView get() = binding.title
    val subtitle: MaterialTextView get() = binding.subtitle

    /**
     * Tints the centre icon with the theme colour [colorAttr] (none when null) at the given alpha;
     * by default the on-background colour, light.
     */
    fun setIconCenterTint(
        colorAttr: Int? = R.attr.crvColorOnBackground,
        alphaType: RingLayoutIconCenterAlphaType = RingLayoutIconCenterAlphaType.LIGHT,
    ) {
        if (colorAttr == null) {
            iconCenter.clearColorFilter()
        } else {
            iconCenter.setColorFilter(with(ContextExtensions) { context.getThemeAttrColor(colorAttr) })
        }
        iconCenter.alpha = ResourcesCompat.getFloat(
            resources,
            when (alphaType) {
                RingLayoutIconCenterAlphaType.SOLID -> R.dimen.alpha_text_solid
                RingLayoutIconCenterAlphaType.LIGHT -> R.dimen.alpha_text_light
                RingLayoutIconCenterAlphaType.LIGHTEST -> R.dimen.alpha_text_lightest
            },
        )
    }
}
