/*
 * Displays one amount state at a time: loading, an open-banking connect prompt, a balance,
 * spending this month, or a direct-credit balance with its available amount. Each public show
 * method sets which rows are visible (top label, value, connect label, bottom label) and fills
 * them, then calls setupContainer with an Alignment. setupContainer positions the whole view and
 * its text rows. showLoading hides every row, but no show method hides the loading indicator, so
 * callers must also call hideLoading.
 */
package com.zalvetec.wallet.payment.header.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.ViewWalletAmountItemBinding

/**
 * Values for ConstraintLayout horizontalBias: 0 pins a row to its start constraint, 1 to its end,
 * and 0.5 centers it.
 */
private const val BIAS_START = 0.0F

private const val BIAS_END = 1.0F

private const val BIAS_CENTER = 0.5F

class WalletAmountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One Alignment value gives the matching text alignment, gravity and bias, so text, container
     * and rows always agree; for example, End gives TEXT_END, Gravity.END and bias 1.0.
     */
    sealed interface Alignment {
        data object Start : Alignment
        data object Center : Alignment
        data object End : Alignment

        fun toTextAlignment(): Int = when (this) {
            Start -> View.TEXT_ALIGNMENT_TEXT_START
            Center -> View.TEXT_ALIGNMENT_CENTER
            End -> View.TEXT_ALIGNMENT_TEXT_END
        }

        fun toGravity(): Int = when (this) {
            Start -> Gravity.START
            Center -> Gravity.CENTER
            End -> Gravity.END
        }

        fun toBias(): Float = when (this) {
            Start -> BIAS_START
            Center -> BIAS_CENTER
            End -> BIAS_END
        }
    }

    /**
     * The views are added to this layout, so setupContainer can treat their params as this
     * ConstraintLayout's LayoutParams.
     */
    private val binding: ViewWalletAmountItemBinding = ViewWalletAmountItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private fun setupContainer(alignment: Alignment) {
        // This replaces the view's own params with FrameLayout params, so earlier params such as
        // margins are lost. Gravity only takes effect when the parent is a FrameLayout.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = alignment.toGravity()
        }
        // Only the four text rows get the bias; the icons and the loading view keep their own
        // constraints.
        listOf(binding.topLabel, binding.labelValue, binding.labelConnect, binding.bottomLabel)
            .forEach {
                it.updateLayoutParams<LayoutParams> {
                    horizontalBias = alignment.toBias()
                }
            }
    }

    private fun hideConnectLabel() {
        binding.labelConnect.isVisible = false
    }

    private fun hideBottomLabel() {
        binding.informationIcon.isVisible = false
        binding.bottomLabel.isVisible = false
    }

    private fun hideTopLabel() {
        binding.topLabel.isVisible = false
        binding.topLabelIcon.isVisible = false
    }

    private fun hideValue() {
        binding.labelValue.isVisible = false
    }

    /**
     * The info icon's visibility always follows showInfoIcon, so an icon left over from an earlier
     * call is hidden. Its drawable is set only when the icon is shown.
     */
    private fun showBottomLabel(text: String, alignment: Alignment, isWarning: Boolean = false, showInfoIcon: Boolean = false) {
        if(showInfoIcon) binding.informationIcon.setImageResource(R.drawable.ic_info_black_24dp)
        binding.informationIcon.isVisible = showInfoIcon
        binding.bottomLabel.text = text
        binding.bottomLabel.textAlignment = alignment.toTextAlignment()
        // The color is resolved from the theme on every call, so a warning color never stays after
        // a later call without a warning.
        val textColor = if (isWarning) R.attr.crvColorError else R.attr.crvColorOnSurface
        binding.bottomLabel.setTextColor(
            ColorStateList.valueOf(context.getThemeAttrColor(textColor))
        )
        binding.bottomLabel.isVisible = true
    }

    private fun showConnectLabel() {
        binding.labelConnect.isVisible = true
        binding.labelConnect.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_round_launch_24
            ),
            null
        )
    }

    private fun showTopLabel(text: String, showIcon: Boolean = false) {
        binding.topLabel.text = text
        binding.topLabel.isVisible = true

        if (showIcon) {
            binding.topLabelIcon.setImageResource(R.drawable.ic_round_info_24)
        }
        // The icon's visibility follows showIcon even when it is false, so an earlier icon is
        // cleared.
        binding.topLabelIcon.isVisible = showIcon
    }

    private fun showValue(amount: CharSequence, alignment: Alignment) {
        // The SPANNABLE buffer stores the text as a Spannable, so any spans in the formatted
        // amount are kept.
        binding.labelValue.setText(amount, TextView.BufferType.SPANNABLE)
        binding.labelValue.textAlignment = alignment.toTextAlignment()
        binding.labelValue.isVisible = true
    }

    fun showLoading() {
        binding.amountViewLoading.visibility = View.VISIBLE
        hideTopLabel()
        hideValue()
        hideConnectLabel()
        hideBottomLabel()
    }

    /**
     * Only the spinner is hidden here; the rows stay as the last show method left them.
     */
    fun hideLoading() {
        binding.amountViewLoading.visibility = View.GONE
    }

    /**
     * The amount is hidden, and the connect label takes its place with a launch icon drawn at its
     * end.
     */
    fun showOpenBankingConnect() {
        hideTopLabel()
        hideValue()
        showConnectLabel()
        val alignment = Alignment.Start
        showBottomLabel(
            context.getString(R.string.wallet_loaded_account_balance_label),
            alignment
        )
        setupContainer(alignment)
    }

    /**
     * Because labelArgs follows the defaulted isWarning, positional format arguments need
     * isWarning passed first, or a named labelArgs.
     */
    fun showBalance(
        amountData: AmountData,
        @StringRes label: Int,
        isInformationIconVisible: Boolean,
        isWarning: Boolean = false,
        vararg labelArgs: Any
    ) {
        hideTopLabel()
        val amount = AmountDataFormatter.format(amountData, context)
        val alignment = Alignment.Start
        showValue(amount, alignment)
        hideConnectLabel()
        // The spread operator passes each labelArgs element as its own format argument for the
        // label string.
        showBottomLabel(context.getString(label, *labelArgs), alignment, isWarning, isInformationIconVisible)
        setupContainer(alignment)
    }

    /**
     * This is the only state where the caller picks the alignment, so the value and label can be
     * centered or end-aligned.
     */
    fun showSpentThisMonth(
        amountData: AmountData,
        alignment: Alignment
    ) {
        hideTopLabel()
        showValue(
            AmountDataFormatter.format(amountData, context),
            alignment
        )
        hideConnectLabel()
        showBottomLabel(context.getString(R.string.wallet_amount_item_spent_this_month), alignment)
        setupContainer(alignment)
    }

    /**
     * The top label shows a fixed caption with no icon, the value is the spent amount, and the
     * available balance is formatted into the bottom label's string.
     */
    fun showDirectCreditBalance(
        spentAmountData: AmountData,
        availableBalanceAmountData: AmountData
    ) {
        val alignment = Alignment.Start

        showTopLabel(
            getContext().getString(R.string.wallet_loaded_current_balance_label)
        )
        showValue(
            AmountDataFormatter.format(spentAmountData, context),
            alignment
        )
        hideConnectLabel()
        showBottomLabel(
            context.getString(
                R.string.credit_wallet_available_balance,
                AmountDataFormatter.format(availableBalanceAmountData, context)
            ),
            alignment
        )
        setupContainer(alignment)
    }
}
