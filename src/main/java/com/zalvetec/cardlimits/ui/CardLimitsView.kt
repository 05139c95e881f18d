/*
 * Shows one period's limit row: a period label, the spent and maximum amounts, a progress bar and
 * a divider. Callers fill each part through its setter, and the hideDivider XML attribute sets
 * whether the divider starts visible.
 */
package com.zalvetec.cardlimits.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalvetec.cardlimits.R
import com.zalvetec.cardlimits.databinding.CardLimitsViewBinding

class CardLimitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: CardLimitsViewBinding =
        CardLimitsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without XML attributes, the divider keeps the visibility from the inflated layout. With
        // attributes, hideDivider defaults to false, so the divider is shown unless it is set to
        // true.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CardLimitsView, 0, 0)?.let {
                val hideDivider = it.getBoolean(R.styleable.CardLimitsView_hideDivider, false)
                if (hideDivider) {
                    hideDivider()
                } else {
                    showDivider()
                }
                it.recycle()
            }
        }
    }

    fun hideDivider() {
        binding.divider.visibility = View.GONE
    }

    fun showDivider() {
        binding.divider.visibility = View.VISIBLE
    }

    fun setMaxAmount(maxAmount: CharSequence) {
        binding.maxSpend.text = maxAmount
    }

    fun setSpentAmount(spentAmount: CharSequence) {
        binding.amountSpent.text = spentAmount
    }

    /**
     * The value goes to the progress bar unchanged, and the bar clamps it to its own range.
     */
    fun setProgress(progress: Int) {
        binding.progress.progress = progress
    }

    /**
     * Takes a string resource id rather than text and resolves it through the view's context.
     */
    fun setPeriod(period: Int) {
        binding.labelPeriod.text = context.getString(period)
    }
}
