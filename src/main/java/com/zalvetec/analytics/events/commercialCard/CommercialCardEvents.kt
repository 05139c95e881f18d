/*
 * Declares the commercial card flow's analytics events as properties delegated to LazyEvents
 * screen-view and button-tap factories. The employment type and business screens sit under the
 * commercial_cards_ name prefix.
 */
package com.zalvetec.analytics.events.commercialCard

import com.zalvetec.analytics.events.LazyEvents

object CommercialCardEvents {
    val employmentTypeScreen by LazyEvents.screenView("commercial_cards_employmentType")
    val employmentTypeContinueButton by LazyEvents.buttonTap("commercial_cards_employmentType_continue")
    val businessScreen by LazyEvents.screenView("commercial_cards_curveBusiness")
    val businessGetCurveBusinessButton by LazyEvents.buttonTap("commercial_cards_curveBusiness_getCurveBusiness")
    val businessOtherOptionsButton by LazyEvents.buttonTap("commercial_cards_curveBusiness_otherOptions")

    /**
     * Consent events use the commercial_card_ prefix, and the names of the agree and cancel taps
     * leave out the upgrade_options segment that the screen and stay button carry.
     */
    val consentScreen by LazyEvents.screenView("commercial_card_consent_upgrade_options")
    val consentStayOnCurrentPlanButton by LazyEvents.buttonTap("commercial_card_consent_upgrade_options_stay_on_current_plan")
    val consentStayOnCurrentPlanAgreeButton by LazyEvents.buttonTap("commercial_card_consent_stay_on_current_plan_agree")
    val consentStayOnCurrentPlanCancelButton by LazyEvents.buttonTap("commercial_card_consent_stay_on_current_plan_cancel")

}
