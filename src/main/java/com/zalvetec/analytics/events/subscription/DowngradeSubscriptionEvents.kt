package com.zalvetec.analytics.events.subscription

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Analytics events for the subscription downgrade flow.
 */
object DowngradeSubscriptionEvents {
    /**
     * Downgrade account confirm screen.
     */
    val downgradeAccountConfirm: ScreenViewEvent by LazyEvents.screenView("downgrade_account_confirm")

    /**
     * Confirm downgrade account button tap.
     */
    val downgradeAccountConfirmDowngradeAccount: ButtonClickEvent by LazyEvents.buttonTap("downgrade_account_confirm_downgrade_account")

    /**
     * Keep account instead of downgrading.
     */
    val downgradeAccountDowngradeCancel: ButtonClickEvent by LazyEvents.buttonTap("downgrade_account_confirm_keep_account")

    /**
     * Downgrade account success confirmation screen.
     */
    val downgradeAccountDowngradeSuccess: ScreenViewEvent by LazyEvents.screenView("downgrade_account_so_long")

    /**
     * Downgrade account success confirmation and acknowledgment.
     */
    val downgradeAccountDowngradeSuccessAcknowledge: ButtonClickEvent by LazyEvents.buttonTap("downgrade_account_so_long_ok")

    /**
     * Dranebex chat screen view from within downgrade flow.
     */
    val downgradeAccountDranebex: ScreenViewEvent by LazyEvents.screenView("downgrade_account_dranebex")
}
