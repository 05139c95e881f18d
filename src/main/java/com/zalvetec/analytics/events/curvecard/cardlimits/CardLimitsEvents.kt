/*
 * Declares the analytics events for the card-limits screens as properties of one singleton object:
 * four screen views and seven button taps. Each property is delegated to a LazyEvents factory
 * given a fixed string key, so reading the property returns whatever that delegate yields for that
 * key. The object itself holds no mutable state, and callers just read the properties.
 */
package com.zalvetec.analytics.events.curvecard.cardlimits

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CardLimitsEvents {
    val cardLimitsScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("curve_card_limit")
    /**
     * The verify-identity, in-review and failure screen views share one key stem and differ only
     * in the suffix, so each identity-check state is reported under its own key.
     */
    val cardLimitsVerifyIdentityScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("curve_card_limit_doc_and_selfie_with_verify_identity")
    val cardLimitsVerifyIdentityInReviewScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("curve_card_limit_doc_and_selfie_with_review")
    val cardLimitsVerifyIdentityFailedScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("curve_card_limit_doc_and_selfie_with_failure")
    val cardLimitsInformationOnFeesTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_information_on_fees")
    val cardLimitsFairUsePolicyTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_fair_use_policy")
    /**
     * Unlike every other key in this object, this one starts with a cx_ prefix rather than the
     * card-limit stem.
     */
    val cardLimitsHelpTapEvent: ButtonClickEvent by LazyEvents.buttonTap("cx_card_limit_curve_card_limit_help")
    val cardLimitsVerifyIdentityTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_doc_and_selfie_with_verify_identity_click")
    val cardLimitsVerifyIdentityFailureTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_doc_and_selfie_with_failure_click")
    /**
     * Completed and cancelled outcomes are declared as button taps rather than screen views, with
     * one key for each outcome.
     */
    val cardLimitsVerifyIdentityCompletedTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_verify_identity_completed")
    val cardLimitsVerifyIdentityCancelledTapEvent: ButtonClickEvent by LazyEvents.buttonTap("curve_card_limit_verify_identity_cancelled")
}
