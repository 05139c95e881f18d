/*
 * Declares referral and welcome-offer analytics events as properties of one object, each delegated
 * to a LazyEvents screen-view or button-tap factory given its event key, so callers read a
 * property instead of repeating key strings.
 */
package com.zalvetec.analytics.events.referral

import com.zalvetec.analytics.events.LazyEvents

//region Referral
object ReferralEvents {
    val shareCurveScreen by LazyEvents.screenView("referral_share_curve")
    val shareCurveInviteFriendsButton by LazyEvents.buttonTap("referral_share_curve_invite_friends")
    val shareCurveTerms by LazyEvents.buttonTap("referral_share_curve_terms")
    /**
     * The welcome-offer keys start with onboarding_intro rather than referral_, so a search by key
     * prefix finds them among onboarding events.
     */
    val onboardingWelcomeOffer by LazyEvents.screenView("onboarding_intro_welcome_offer")
    val onboardingWelcomeOfferContinueBtn by LazyEvents.buttonTap("onboarding_intro_welcome_offer_continue")
    val onboardingWelcomeOfferTermsBtn by LazyEvents.buttonTap("onboarding_intro_welcome_offer_terms")
    val pastInvitationsScreen by LazyEvents.screenView("referral_share_past_invitations")

    val shareCurveAllowAccessButton by LazyEvents.buttonTap("referral_share_curve_allow_access")
    val shareCurveAllowContactsOpenSettingsButton by LazyEvents.buttonTap("referral_share_curve_allow_contacts_open_settings")
    val shareCurveViewDetailsButton by LazyEvents.buttonTap("referral_share_curve_view_details")
    val pastInvitationsRemindButton by LazyEvents.buttonTap("referral_share_past_invitations_remind")
}
//endregion
