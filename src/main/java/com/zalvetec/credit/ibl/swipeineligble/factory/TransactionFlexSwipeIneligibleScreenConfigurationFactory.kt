/*
 * Builds the screen configuration for a generic transaction ineligibility. It follows the
 * blocked-account layout, with a cancel icon, transaction copy and its own analytics events. It
 * also fills a transaction summary from purpose.merchantTransaction. The summary copies title,
 * category and timestamp as given and turns the amount into a display string through
 * CurrencyFormatUtil.
 */
package com.zalvetec.credit.ibl.swipeineligble.factory

import com.zalvetec.analytics.events.credit.FlexSwipeEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleReason
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.credit.ibl.swipeineligble.model.GetFlexSwipeIneligibleScreenConfigurationResult
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols

/**
 * Holds no state; each create call builds a new configuration from the given purpose.
 */
class TransactionFlexSwipeIneligibleScreenConfigurationFactory : FlexSwipeIneligibleScreenConfigurationFactory() {

    /**
     * Declares Transaction as the reason class this factory serves.
     */
    override val reasonType = FlexSwipeIneligibleReason.Transaction::class

    /**
     * Always returns Success. Only the transaction block depends on purpose, and every other field
     * is fixed.
     */
    override suspend fun create(purpose: FlexSwipeIneligiblePurpose) =
        GetFlexSwipeIneligibleScreenConfigurationResult.Success(
            FlexSwipeIneligibleScreenConfiguration(
                icon = R.drawable.ic_baseline_cancel_24,
                title = FlexSwipeIneligibleScreenConfiguration.Copy(
                    stringResId = R.string.flex_swipe_ineligible_transaction_generic_title
                ),
                message = FlexSwipeIneligibleScreenConfiguration.Copy(
                    stringResId = R.string.flex_swipe_ineligible_transaction_generic_message
                ),
                expandableItems = listOf(
                    FlexSwipeIneligibleScreenConfiguration.ExpandableItem(
                        header = FlexSwipeIneligibleScreenConfiguration.Copy(
                            stringResId = R.string.flex_swipe_ineligible_transaction_generic_expandable_item_header
                        ),
                        message = FlexSwipeIneligibleScreenConfiguration.Copy(
                            stringResId = R.string.flex_swipe_ineligible_transaction_generic_expandable_item_message
                        ),
                        event = FlexSwipeEvents.ineligibleTransactionGenericTransactionQuestionTap
                    )
                ),
                primaryButton = FlexSwipeIneligibleScreenConfiguration.Cta(
                    copy = FlexSwipeIneligibleScreenConfiguration.Copy(
                        stringResId = R.string.flex_swipe_ineligible_transaction_generic_cta
                    ),
                    action = FlexSwipeIneligibleScreenConfiguration.Action.SUPPORT,
                    event = FlexSwipeEvents.ineligibleTransactionGenericTransactionCustomerSupportTap
                ),
                navigateBackEvent = FlexSwipeEvents.ineligibleTransactionGenericTransactionBackTap,
                screenViewEvent = FlexSwipeEvents.ineligibleTransactionGenericTransactionScreenView,
                transaction = FlexSwipeIneligibleScreenConfiguration.Transaction(
                    title = purpose.merchantTransaction.title,
                    category = purpose.merchantTransaction.category,
                    amount = purpose.merchantTransaction.amount.run {
                        // Within run, currency, minorUnits and exponent are read from the
                        // transaction amount. The formatter gets the raw count of minor units as
                        // its amount and the exponent in its minorUnits parameter. The currency's
                        // value is first turned into a display symbol or code.
                        CurrencyFormatUtil.formatCurrency(
                            symbol = CurrencySymbols.getDisplaySymbolOrCode(currency.value),
                            amount = minorUnits,
                            minorUnits = exponent
                        )
                    },
                    timestamp = purpose.merchantTransaction.timestamp
                )
            )
        )
}
