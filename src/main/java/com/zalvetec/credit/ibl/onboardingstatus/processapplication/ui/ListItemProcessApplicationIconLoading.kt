/*
 * A FrameLayout that shows either an icon or a progress indicator and serves as a ListItem child
 * placed at the start position. Assigning isLoading swaps which one is visible, and
 * setImageDrawable supplies the icon image and its tint.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalvetec.credit.databinding.ListItemProcessApplicationIconLoadingBinding
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.listItem.ListItem

class ListItemProcessApplicationIconLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

    /**
     * Defaults to START, so ListItem treats this view as its leading child unless a caller changes
     * it.
     */
    override var position:ListItem.ListItemChildPosition = ListItem.ListItemChildPosition.START

    private val binding = ListItemProcessApplicationIconLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter re-applies visibility on every assignment, even when the value is unchanged;
     * until the first assignment, visibility comes from the inflated layout.
     */
    var isLoading:Boolean = false
        set(value) {
            field = value
            changeState()
        }

    private fun changeState() {
        // INVISIBLE keeps the icon's space while the spinner shows, whereas GONE removes the idle
        // spinner from layout.
        binding.listItemLoadingIcon.visibility = if (isLoading) INVISIBLE else VISIBLE
        binding.listItemLoadingIconProgressIndicator.visibility = if (isLoading) VISIBLE else GONE
    }

    fun setImageDrawable(drawableResId: Int, color: Int) {
        binding.listItemLoadingIcon.image.apply {
            setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
        }

        // The color argument is resolved through getThemeAttrColor against this view's context
        // before being applied as the icon color.
        binding.listItemLoadingIcon.setColor(context.getThemeAttrColor(color))

    }
}
