/*
 * Stacks three CardLimitsView rows, labelled daily, monthly and yearly, under a single header. The
 * layout is inflated into this view, and the getters hand out each row so callers can fill in its
 * amounts and progress. The header comes from the header XML attribute or from a later setHeader
 * call.
 */
package com.zalvetec.cardlimits.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvetec.cardlimits.R
import com.zalvetec.cardlimits.databinding.CardLimitsGroupViewBinding

class CardLimitsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: CardLimitsGroupViewBinding =
        CardLimitsGroupViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.daily.setPeriod(R.string.card_limits_daily)
        binding.monthly.setPeriod(R.string.card_limits_monthly)
        binding.yearly.setPeriod(R.string.card_limits_yearly)
        attrs?.let {
            // This runs only when the view is inflated from XML. The typed array is recycled once
            // the header is read, and a missing header attribute gives a null title.
            context.theme.obtainStyledAttributes(attrs, R.styleable.CardLimitsGroupView, 0, 0)?.let {
                setHeader(it.getString(R.styleable.CardLimitsGroupView_header))
                it.recycle()
            }
        }
    }

    fun getDailyLimits(): CardLimitsView = binding.daily
    fun getMonthlyLimits(): CardLimitsView = binding.monthly
    fun getYearlyLimits(): CardLimitsView = binding.yearly

    fun setHeader(header: String?) {
        binding.header.title.text = header
    }
}
