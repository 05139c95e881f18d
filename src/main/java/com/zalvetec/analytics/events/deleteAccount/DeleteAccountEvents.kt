/*
 * Builds analytics events for the account-cancellation flow, each named cancel_account_curve_
 * followed by the tier name and a step suffix. The functions cover two screens, a
 * reason-for-cancelling screen, a contact-support screen, a confirmation screen and a
 * deleting-account screen, each with its taps. Every call builds a new instance, so the tier can
 * differ from call to call. The one delegated property, the account-management cancel-account tap,
 * takes no tier.
 */
package com.zalvetec.analytics.events.deleteAccount

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object DeleteAccountEvents {
    /**
     * With tierName "metal" this gives cancel_account_curve_metal_screen_1. tierName is inserted
     * as given, so its case and spacing reach the event name.
     */
    fun firstScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_screen_1",
        )
    }

    /**
     * Tap names on screen 1 append the button to that screen's name, as in
     * _screen_1_delete_account.
     */
    fun firstDeleteAccountTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_screen_1_delete_account",
        )
    }

    fun firstChangeMyPlanTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_screen_1_change_my_plan",
        )
    }

    fun firstKeepMyAccountTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_screen_1_keep_my_account",
        )
    }

    /**
     * Screen 2 has only delete and keep taps and no change-plan event.
     */
    fun secondScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_screen_2",
        )
    }

    fun secondDeleteAccountTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_screen_2_delete_account",
        )
    }

    fun secondKeepMyAccountTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_screen_2_keep_my_account",
        )
    }

    fun reasonForCancellingScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_reason_for_cancelling",
        )
    }

    fun reasonForCancellingDeleteAccountTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_reason_for_cancelling_delete_account",
        )
    }

    fun reasonForCancellingContactSupportTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_reason_for_cancelling_contact_support",
        )
    }

    /**
     * The tap ends in contact_support_button, so it never matches this screen's name, which ends
     * in contact_support.
     */
    fun contactSupportScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_contact_support",
        )
    }

    fun contactSupportButtonTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_contact_support_button",
        )
    }

    /**
     * This screen's suffix is confirmation rather than the deleting_account used by the two
     * functions that follow.
     */
    fun deletingConfirmationScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_confirmation",
        )
    }

    fun deletingAccountScreenView(
        tierName: String,
    ): ScreenViewEvent {
        return ScreenViewEvent(
            screenName = "cancel_account_curve_${tierName}_deleting_account",
        )
    }

    fun deletingAccountStopTap(
        tierName: String,
    ): ButtonClickEvent {
        return ButtonClickEvent(
            buttonName = "cancel_account_curve_${tierName}_deleting_account_stop",
        )
    }

    val accountManagementCancelAccountTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_cancel_account")
}
