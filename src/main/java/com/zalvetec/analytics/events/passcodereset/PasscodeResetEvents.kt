/*
 * Names the analytics events for the forgot-passcode flow. Screen views and taps on the success,
 * failure and new-passcode screens have fixed names and are delegated to LazyEvents.
 * Security-question events are built on each call from the question position.
 */
package com.zalvetec.analytics.events.passcodereset

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object PasscodeResetEvents {
    val successfulScreenView by LazyEvents.screenView("forgot_passcode_successful")
    val successfulContinueTap by LazyEvents.buttonTap("forgot_passcode_successful_continue")

    val unsuccessfulScreenView by LazyEvents.screenView("forgot_passcode_unsuccessful")
    val unsuccessfulContactSupportTap by LazyEvents.buttonTap("forgot_passcode_unsuccessful_contact_support")
    val unsuccessfulTryAgainTap by LazyEvents.buttonTap("forgot_passcode_unsuccessful_try_again")

    val createNewPasscodeScreenView by LazyEvents.screenView("forgot_passcode_create_new_passcode")
    val confirmPasscodeScreenView by LazyEvents.screenView("forgot_passcode_confirm_passcode")
    val passcodeUpdatedConfirmationScreenView by LazyEvents.screenView("forgot_passcode_passcode_updated_confirmation")

    /**
     * The position goes into the name unchanged, so position 2 gives
     * forgot_passcode_security_question_2.
     */
    fun securityQuestionScreenView(position: Int) =
        ScreenViewEvent("forgot_passcode_security_question_$position")

    /**
     * The braces end the variable name before "_continue", so position 1 gives
     * forgot_passcode_security_question_1_continue.
     */
    fun securityQuestionContinueTap(position: Int) =
        ButtonClickEvent("forgot_passcode_security_question_${position}_continue")
}
