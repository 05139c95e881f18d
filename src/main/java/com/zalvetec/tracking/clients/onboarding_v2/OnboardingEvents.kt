/*
 * Button and screen names reported for the onboarding personal details form.
 */
package com.zalvetec.tracking.clients.onboarding_v2

object OnboardingEvents {
    const val ONBOARDING_PERSONAL_DETAILS_CTA_CLICKED = "onboarding_about_you_form_continue"
    const val ONBOARDING_PERSONAL_DETAILS_SCREEN_VIEW = "onboarding_about_you_form"
}
