/*
 * Card panel that shows the days remaining on a daily cashback reward, as progress and as a
 * number, along with the cashback percentage and a pluralized days label.
 */
package com.zalvetec.referral.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.PanelTimeLeftBinding
import com.google.android.material.card.MaterialCardView

class PanelTimeLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = PanelTimeLeftBinding.inflate(LayoutInflater.from(context), this)

    fun setState(state: ReferralType.DailyCashBackReward) {
        binding.run {
            cpsTimeLeft.progress = state.daysRemaining
            cpsTimeLeft.max = state.maxProgressDays
            // The percentage fills the format argument of the cashback string resource.
            tvCashbackAmount.text = context.getString(R.string.share_curve_cashback, state.cashbackPercentage)
            tvTimeLeftNumber.text = state.daysRemaining.toString()
            // daysLeftLabel is a plurals resource; daysRemaining picks its quantity form, for
            // example singular for 1.
            tvTimeLeft.text = resources.getQuantityString(state.daysLeftLabel, state.daysRemaining)
        }
    }
}
