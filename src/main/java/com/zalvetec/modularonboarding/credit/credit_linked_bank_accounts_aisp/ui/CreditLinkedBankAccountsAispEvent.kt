/*
 * Defines the closed set of uniflow UI events for the linked bank accounts screen, from two-button
 * dialogs that carry intents to navigation and close signals; because the class is sealed, a
 * `when` over it can cover every case.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent
import kotlin.Pair

sealed class CreditLinkedBankAccountsAispEvent : UIEvent() {
    /**
     * Each button pairs an Int with an intent, so whoever shows the dialog can send that intent
     * back when the button is chosen.
     */
    data class ConfirmAccountsDialog(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, CreditLinkedBankAccountsAispIntent>,
        val negativeCta: Pair<Int, CreditLinkedBankAccountsAispIntent>
    ) : CreditLinkedBankAccountsAispEvent()

    /**
     * This has the same shape as ConfirmAccountsDialog, but as its own type it lets receivers
     * handle errors apart from confirmations.
     */
    data class ObstructiveError(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, CreditLinkedBankAccountsAispIntent>,
        val negativeCta: Pair<Int, CreditLinkedBankAccountsAispIntent>
    ) : CreditLinkedBankAccountsAispEvent()

    /**
     * This carries only a message, with no buttons or intents.
     */
    data class CooperativeError(val message: Int) : CreditLinkedBankAccountsAispEvent()
    /**
     * Argument-free events are singletons, so receivers match them by identity.
     */
    object LaunchConnectAccount : CreditLinkedBankAccountsAispEvent()
    /**
     * This carries the onboarding state for the step that follows.
     */
    data class MoveToNextStep(val onboardingState: OnboardingState) : CreditLinkedBankAccountsAispEvent()
    object GoToCreditConnectOpenBanking : CreditLinkedBankAccountsAispEvent()
    object Close : CreditLinkedBankAccountsAispEvent()
}
