/*
 * Builds the fixed screen configuration for an account-blocked ineligibility. It holds an outline
 * remove icon, title and message strings, one expandable question item and a support
 * call-to-action. It also names the analytics events for question tap, support tap, back and
 * screen view.
 */
package com.zalvetec.credit.ibl.swipeineligble.factory

import com.zalvetec.analytics.events.credit.FlexSwipeEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleReason
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.credit.ibl.swipeineligble.model.GetFlexSwipeIneligibleScreenConfigurationResult

/**
 * Holds no state, so every create call yields an equal configuration.
 */
class BlockedAccountFlexSwipeIneligibleScreenConfigurationFactory : FlexSwipeIneligibleScreenConfigurationFactory() {

    /**
     * Declares BlockedAccount as the reason class this factory serves, matching the reasonType
     * contract of the base class.
     */
    override val reasonType = FlexSwipeIneligibleReason.BlockedAccount::class

    /**
     * Ignores purpose and always returns Success, so every blocked account sees the same screen.
     * Unlike the transaction factory, it passes no transaction details, so that field keeps
     * whatever default the configuration declares. The function is suspend only because the base
     * signature is.
     */
    override suspend fun create(purpose: FlexSwipeIneligiblePurpose) =
        GetFlexSwipeIneligibleScreenConfigurationResult.Success(
            FlexSwipeIneligibleScreenConfiguration(
                icon = R.drawable.ic_outline_remove_circle_24,
                title = FlexSwipeIneligibleScreenConfiguration.Copy(
                    stringResId = R.string.flex_swipe_ineligible_blocked_account_title
                ),
                message = FlexSwipeIneligibleScreenConfiguration.Copy(
                    stringResId = R.string.flex_swipe_ineligible_blocked_account_message
                ),
                expandableItems = listOf(
                    FlexSwipeIneligibleScreenConfiguration.ExpandableItem(
                        header = FlexSwipeIneligibleScreenConfiguration.Copy(
                            stringResId = R.string.flex_swipe_ineligible_blocked_account_expandable_item_header
                        ),
                        message = FlexSwipeIneligibleScreenConfiguration.Copy(
                            stringResId = R.string.flex_swipe_ineligible_blocked_account_expandable_item_message
                        ),
                        event = FlexSwipeEvents.ineligibleTransactionBlockedAccountQuestionTap
                    )
                ),
                primaryButton = FlexSwipeIneligibleScreenConfiguration.Cta(
                    copy = FlexSwipeIneligibleScreenConfiguration.Copy(
                        stringResId = R.string.flex_swipe_ineligible_blocked_account_cta
                    ),
                    action = FlexSwipeIneligibleScreenConfiguration.Action.SUPPORT,
                    event = FlexSwipeEvents.ineligibleTransactionBlockedAccountCustomerSupportTap
                ),
                navigateBackEvent = FlexSwipeEvents.ineligibleTransactionBlockedAccountBackTap,
                screenViewEvent = FlexSwipeEvents.ineligibleTransactionBlockedAccountScreenView
            )
        )
}
