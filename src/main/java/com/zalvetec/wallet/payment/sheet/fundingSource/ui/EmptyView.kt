/*
 * Shows an empty-state message for one funding source. init picks a title, a description and an
 * icon by the source's runtime type, and setContent writes them into the generic empty layout.
 * Cards and flex credit share one text set. PayPal has its own text but reuses the same link icon.
 * Each time content is set, the icon is also made visible.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.LayoutEmptyGenericBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this frame during construction, so every instance already holds the
     * layout before init runs.
     */
    private val binding: LayoutEmptyGenericBinding =
        LayoutEmptyGenericBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title is resolved to a string and passed to the callout's setTitle, while the
     * description view takes the resource id directly.
     */
    private fun setContent(@StringRes title: Int, @StringRes description: Int, @DrawableRes icon: Int) {
        binding.emptyStateCallout.setTitle(context.getString(title))
        binding.emptyStateCallout.description.setText(description)
        binding.emptyStateIcon.visibility = View.VISIBLE
        binding.emptyStateIcon.setImageResource(icon)
    }

    fun init(fundingSource: WalletFundingSource) {
        // The when is a statement with no else branch, so a source that matches none of these
        // types leaves the view as inflated.
        when (fundingSource) {
            is WalletCard,
            is WalletFlexCredit -> {
                setContent(
                    R.string.empty_state_virtual_card_prompt_redesign_title,
                    R.string.empty_state_virtual_card_prompt_redesign_description,
                    R.drawable.ic_outline_link_24
                )
            }

            is WalletDirectCredit -> {
                setContent(
                    R.string.empty_state_us_virtual_card_prompt_redesign_title,
                    R.string.empty_state_us_virtual_card_prompt_redesign_description,
                    R.drawable.ic_outline_check_24
                )
            }

            is WalletRewards -> {
                setContent(
                    R.string.empty_state_curve_cash_redesign_title,
                    R.string.empty_state_curve_cash_redesign_subtitle,
                    R.drawable.ic_outline_card_giftcard_24
                )
            }

            is WalletPayPalAccount -> {
                setContent(
                    R.string.empty_state_paypal_title,
                    R.string.empty_state_paypal_description,
                    R.drawable.ic_outline_link_24
                )
            }
        }
    }
}
