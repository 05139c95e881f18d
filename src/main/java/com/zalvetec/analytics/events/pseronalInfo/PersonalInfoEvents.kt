/*
 * Holds fixed-name analytics events for the onboarding about-you form. Three screen-view events
 * cover first-name, last-name and date-of-birth errors, and five button taps cover the form
 * fields. Each property is delegated with Kotlin's by to a LazyEvents factory that receives the
 * event name.
 */
package com.zalvetec.analytics.events.pseronalInfo

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object PersonalInfoEvents {
    /**
     * Every error name uses the "onboarding_about_you_form_error_" prefix followed by the same
     * field suffix as the matching button event below.
     */
    val firstNameScreenViewError: ScreenViewEvent by LazyEvents.screenView("onboarding_about_you_form_error_first_name")
    val lastNameScreenViewError: ScreenViewEvent by LazyEvents.screenView("onboarding_about_you_form_error_last_name")
    val dobScreenViewError: ScreenViewEvent by LazyEvents.screenView("onboarding_about_you_form_error_dob")

    /**
     * Citizenship and personal id have tap events here but no error screen-view events.
     */
    val firstNameButton: ButtonClickEvent by LazyEvents.buttonTap("onboarding_about_you_form_first_name")
    val lastNameButton: ButtonClickEvent by LazyEvents.buttonTap("onboarding_about_you_form_last_name")
    val dobButton: ButtonClickEvent by LazyEvents.buttonTap("onboarding_about_you_form_dob")
    val citizenshipButton: ButtonClickEvent by LazyEvents.buttonTap("onboarding_about_you_form_citizenship")
    val personalIdButton: ButtonClickEvent by LazyEvents.buttonTap("onboarding_about_you_form_personal_id")
}
