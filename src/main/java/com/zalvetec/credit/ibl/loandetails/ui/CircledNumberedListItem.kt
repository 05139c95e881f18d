/*
 * Shows its text inside a drawn circle outline, as a square small-icon-sized view used as the
 * start child of a list item. The outline's color follows the text color, which setEnabled
 * switches between solid and lightest alpha of the on-background theme color. The top and bottom
 * margins come from theme spacing once the view is attached.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withTranslation
import com.zalvetec.credit.R
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.listItem.ListItem

class CircledNumberedListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ListItem.ListItemChild {

    /**
     * Created on first draw; only stroke settings are fixed here, since the color is reassigned on
     * every draw.
     */
    private val  paint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            strokeWidth = context.resources.getDimension(R.dimen.list_item_flex_loan_details_repayment_stroke)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    init {
        // The same dimension is used for width and height, so the view is square and the circle
        // reaches both edges.
        val size = resources.getDimension(R.dimen.icon_image_small_icon).toInt()
        minimumHeight = ContextExtensions.getThemeAttrDimen(context, R.dimen.list_item_image_min_height)
        setWidth(size)
        setHeight(size)
    }

    override var position: ListItem.ListItemChildPosition = ListItem.ListItemChildPosition.START

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = ContextExtensions.getThemeAttrDimen(context, R.attr.spaceX5)
            bottomMargin = ContextExtensions.getThemeAttrDimen(context, R.attr.spaceX5)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copying the text color keeps the circle in step with the enabled or disabled tint set in
        // setEnabled.
        paint.color = currentTextColor
        // Inset by the stroke width so the outline stays inside the view
        val radius = height / 2F - paint.strokeWidth
        // The canvas origin moves to the centre so the circle sits there; a 40×40 view with a
        // stroke of 2 gets centre (20, 20) and radius 18.
        canvas.withTranslation(width / 2F, height / 2F) {
            drawCircle(0F, 0F, radius, paint)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling fades both the number and its circle, because onDraw reuses this text color.
        setTextColor(
            ContextExtensions.getThemeAttrColor(
                context,
                R.attr.crvColorOnBackground,
                if (enabled) ContextExtensions.AlphaType.SOLID else ContextExtensions.AlphaType.TEXT_LIGHTEST
            )
        )
    }
}
