/*
 * Declares fixed-name analytics events for managing an existing Open Banking connection: choosing
 * a card to link, viewing account details, and revoking or renewing consent. Each property
 * delegates to LazyEvents.screenView or LazyEvents.buttonTap with a constant name. Unlike the
 * onboarding events, none of them takes a journey or source.
 */
package com.zalvetec.analytics.events.aisp

import com.zalvetec.analytics.events.LazyEvents

object AispOpenBankingEvents {

    val linkCardScreenView by LazyEvents.screenView("open_banking_manage_account_link_card_selection")
    val linkCardSelectCardButtonTap by LazyEvents.buttonTap("open_banking_manage_account_link_card_confirm")
    val linkCardCardSelectNoneButtonTap by LazyEvents.buttonTap("open_banking_manage_account_link_card_none")
    /**
     * Uses the same name as accountDetailsLinkFundingCardButtonTap, so the two taps cannot be told
     * apart by event name alone.
     */
    val linkCardAddFundingCardButtonTap by LazyEvents.buttonTap("open_banking_manage_account_link_funding_card")

    val accountDetailsScreenView by LazyEvents.screenView("open_banking_manage_account")
    val accountDetailsRevokeConnectionConfirmationScreenView by LazyEvents.screenView("open_banking_revoke_connection_confirmation")
    val accountDetailsRevokeConnectionConfirmButtonTap by LazyEvents.buttonTap("open_banking_revoke_connection_confirmation_confirm")
    val accountDetailsRevokeConnectionCancelButtonTap by LazyEvents.buttonTap("open_banking_revoke_connection_confirmation_cancel")
    val accountDetailsLinkFundingCardButtonTap by LazyEvents.buttonTap("open_banking_manage_account_link_funding_card")
    val accountDetailsRenewConnectionButtonTap by LazyEvents.buttonTap("open_banking_manage_account_renew_connection")

    /**
     * The consent and consent-details screens each log their own continue and back taps. The
     * details names only add "_details" to the consent names, so a filter on the consent prefix
     * also matches them.
     */
    val renewConnectionConsentScreenView by LazyEvents.screenView("open_banking_renew_connection_consent")
    val renewConnectionConsentContinueButtonTap by LazyEvents.buttonTap("open_banking_renew_connection_consent_continue")
    val renewConnectionConsentBackButtonTap by LazyEvents.buttonTap("open_banking_renew_connection_consent_back")

    val renewConnectionConsentDetailsScreenView by LazyEvents.screenView("open_banking_renew_connection_consent_details")
    val renewConnectionConsentDetailsContinueButtonTap by LazyEvents.buttonTap("open_banking_renew_connection_consent_details_continue")
    val renewConnectionConsentDetailsBackButtonTap by LazyEvents.buttonTap("open_banking_renew_connection_consent_details_back")
}
