/*
 * Card panel that shows the pending, successful and days-earned counts of a DailyCashBackReward.
 * setState writes them into the inflated layout and can hide the details link.
 */
package com.zalvetec.referral.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zalvetec.design.R
import com.zalvetec.referral.databinding.PanelInvitationBinding
import com.google.android.material.card.MaterialCardView

class PanelInvitationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views to the card itself.
     */
    private val binding = PanelInvitationBinding.inflate(LayoutInflater.from(context), this)

    fun setState(state: ReferralType.DailyCashBackReward, enabled: Boolean = true) {
        with(binding) {
            tvPendingInvitationNumber.text = state.pendingCount.toString()
            tvSuccessfulInvitationNumber.text = state.successfulCount.toString()
            tvDaysEarnedNumber.text = state.totalDaysEarned.toString()
            // When enabled is false, both the details text and its arrow become GONE.
            tvViewDetails.isVisible = enabled
            ivArrowNext.isVisible = enabled
        }
    }
}
