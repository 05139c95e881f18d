/*
 * Lays out up to two buttons vertically inside an inflated button_stack layout, with an optional
 * divider and a caption shown above or below them. The init block inflates the layout first and
 * then applies XML attributes, and the lazy view fields resolve their views from that inflated
 * layout on first use. Buttons and frame layouts added as children are redirected by addView into
 * the inner layButtons container with spacing and touch-size adjustments, while every other child
 * goes to the outer vertical LinearLayout.
 */
package com.zalvetec.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.math.roundToInt

class ButtonStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The captionType XML attribute stores one of these ordinals, so the declaration order decides
     * which caption it selects.
     */
    enum class CaptionType {
        NONE,
        TOP,
        BOTTOM
    }

    private val divider: View by lazy {
        findViewById(R.id.divider)
    }

    private val layButtons: LinearLayoutCompat by lazy {
        findViewById(R.id.layButtons)
    }

    val captionTop: MaterialTextView by lazy {
        findViewById(R.id.txtCaption)
    }

    val captionBottom: MaterialTextView by lazy {
        findViewById(R.id.txtCaptionBottom)
    }

    init {
        inflate(context, R.layout.button_stack, this) // important to inflate the view before calling findViewById
        orientation = VERTICAL
        attrs?.let {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.ButtonStack)
            if (arr.getBoolean(R.styleable.ButtonStack_enableDivider, false)) {
                divider.visibility = View.VISIBLE
            }
            arr.getString(R.styleable.ButtonStack_captionText)?.let(::setCaptionText)
            val captionType = arr.getInt(R.styleable.ButtonStack_captionType, CaptionType.NONE.ordinal)

            // The stored integer indexes values() directly, so 0 is NONE, 1 is TOP and 2 is
            // BOTTOM; without the attribute, NONE's ordinal is the default and both captions are
            // hidden.
            CaptionType.values()[captionType].let(::setCaptionType)

            arr.recycle()
        }
    }

    /**
     * Gives the button equal top and bottom insets and raises its minimum height to 48dp converted
     * to pixels, for example 144 px at a density of 3, so each stacked button keeps a large enough
     * touch target.
     */
    private fun addButtonAccessibilityInsets(button: MaterialButton, insetDp: Float) {
        button.insetTop = insetDp.roundToInt()
        button.insetBottom = insetDp.roundToInt()
        button.minHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUTTON_MIN_TOUCH_HEIGHT, resources.displayMetrics).roundToInt()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        //only accept buttons and frame layouts as children, route everything else to base class impl
        val isButton = child is MaterialButton
        if (isButton || child is FrameLayout) {
            val margin = with(ContextExtensions) { context.getThemeAttrDimenFloat(R.attr.spaceX1) }
            // Counted before adding, so a third button or frame layout fails here with
            // IllegalStateException.
            check(layButtons.childCount <= 1) {
                "ButtonStack can only host 2 MaterialButtons"
            }
            val layoutParams = layButtons.run {
                LinearLayoutCompat.LayoutParams(params).apply {
                    // Only the second child gets the spaceX1 gap above it; the first sits flush at
                    // the top.
                    if (childCount > 0) {
                        topMargin = margin.roundToInt()
                    }
                }
            }
            layButtons.addView(child, index, layoutParams)
            if (isButton) {
                // Each button gets half the gap as insets, so a spacing of 16 gives insets of 8.
                addButtonAccessibilityInsets(child, margin / 2)
            }
            if (child is FrameLayout) {
                // For a wrapper, insets apply only to its first direct MaterialButton child, and
                // only if that child is already inside when the wrapper is added.
                val childButton = child.children.firstOrNull { it is MaterialButton }
                if (childButton is MaterialButton) {
                    addButtonAccessibilityInsets(childButton, margin / 2)
                }
            }

        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Both captions get the same text, so switching the caption type never needs the text set
     * again.
     */
    fun setCaptionText(text: CharSequence) {
        captionTop.text = text
        captionBottom.text = text
    }

    fun setCaptionType(captionType: CaptionType) {
        when (captionType) {
            CaptionType.NONE -> {
                captionTop.visibility = View.GONE
                captionBottom.visibility = View.GONE
            }
            CaptionType.TOP -> {
                captionTop.visibility = View.VISIBLE
                captionBottom.visibility = View.GONE
            }
            CaptionType.BOTTOM -> {
                captionTop.visibility = View.GONE
                captionBottom.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val BUTTON_MIN_TOUCH_HEIGHT = 48f
    }
}
