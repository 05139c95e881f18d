/*
 * Defines the badge states a wallet card can show, each subclass fixing its visibility, string and
 * drawable resource ids, and its warning and click flags through constructor arguments.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.gbit.R

internal sealed class CardStateBadge(
    val isVisible: Boolean,
    val title: Int? = null,
    val subtitle: Int? = null,
    val subtitleFormatArgs: Array<Any> = emptyArray(),
    val iconStart: Int? = null,
    val clickable: Boolean = false,
    val isWarning: Boolean = false
) {
    /**
     * None is the only hidden state, and its title, subtitle and icon all stay null.
     */
    object None : CardStateBadge(isVisible = false)

    object NoDebitCardAdded : CardStateBadge(
        isVisible = true,
        title = R.string.direct_credit_no_debit_card_title,
        subtitle = R.string.direct_credit_no_debit_card_subtitle,
        iconStart = R.drawable.ic_round_error_24,
        clickable = true,
        isWarning = true
    )

    /**
     * The due date becomes the single format argument for the subtitle resource, so whoever shows
     * the badge must pass subtitleFormatArgs when resolving it.
     */
    data class PaymentDue(val dueDate: String) : CardStateBadge(
        isVisible = true,
        subtitle = R.string.direct_credit_payment_due_subtitle,
        subtitleFormatArgs = arrayOf(dueDate)
    )

    object PaymentPastDue : CardStateBadge(
        isVisible = true,
        subtitle = R.string.direct_credit_payment_past_due_subtitle
    )

    /**
     * Delinquent reuses NoDebitCardAdded's icon, click and warning flags, but puts the amount into
     * its subtitle.
     */
    data class Delinquent(
        val amount: String
    ) : CardStateBadge(
        isVisible = true,
        title = R.string.direct_credit_delinquent_title,
        subtitle = R.string.direct_credit_delinquent_subtitle,
        subtitleFormatArgs = arrayOf(amount),
        iconStart = R.drawable.ic_round_error_24,
        clickable = true,
        isWarning = true
    )
}
