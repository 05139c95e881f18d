/*
 * Runs the phone-number verification step of onboarding. It loads the number to verify, keeps the
 * typed code in sync, submits the code and handles SMS resends, turning each use-case result into
 * one-shot UI events. onViewCreated builds the first MobileNumberVerifyState from the loaded
 * number. The other state-bound handlers go through actionDispatcher.actionOn for that state type,
 * so they depend on that load having set it. The prefix, number, code and resendAttempts kept in
 * that state are read later by the resend and submit paths.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.GetMobileNumberResult
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.GetMobileNumberUseCase
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.ResendSmsResult
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.ResendSmsUseCase
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.VerifyNumberResult
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.VerifyNumberUseCase
import io.uniflow.android.AndroidDataFlow
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each public handler is a UI callback. The private helpers do the validation, OTP extraction and
 * the two network calls that those callbacks trigger.
 */
class MobileNumberVerifyViewModel(
    private val tracker: Track,
    private val getMobileNumber: GetMobileNumberUseCase,
    private val verifyNumber: VerifyNumberUseCase,
    private val resendSms: ResendSmsUseCase,
    private val step: OnboardingStep.MobileNumberVerify,
    private val journey: Journey,
) : AndroidDataFlow() {

    /**
     * Returns the first run of four or more digits found in the text, for example "Your code is
     * 48213." gives "48213". It returns null when the text is null or has no such run. The match
     * is not length-checked here.
     */
    private fun extractOTP(text: String?): String? {
        var extractedMobileOTP: String? = null

        if (text != null) {
            // The pattern is compiled again on every call.
            val otpPattern: Pattern = Pattern.compile(SMS_OTP_PATTERN)
            val matcher: Matcher = otpPattern.matcher(text)
            if (matcher.find()) {
                extractedMobileOTP = matcher.group(0) ?: ""
            }
        }
        return extractedMobileOTP
    }

    /**
     * Only the length and blankness are checked, not whether the characters are digits. "12345"
     * passes, "1234" fails, and five spaces fail on isNotBlank.
     */
    private fun isCodeValid(code: String) =
        code.isNotBlank() &&
            code.length == 5

    /**
     * The resend counter is raised before the request, so a resend that fails still counts toward
     * the limit in onResendSmsClicked.
     */
    private fun resendSms() {
        actionDispatcher.actionOn(MobileNumberVerifyState::class) { state ->
            setState(state.copy(resendAttempts = state.resendAttempts + 1))
            // Resend stays disabled while the request runs. It is re-enabled here only on failure.
            // After a success it waits for onSmsTimerTimeout.
            sendEvent { MobileNumberVerifyEvent.DisableSmsResend }
            sendEvent { MobileNumberVerifyEvent.ShowLoading }
            // Uses the prefix and number stored by onViewCreated, not values passed in by the
            // view.
            val result = resendSms.invoke(state.prefix, state.number, step)
            sendEvent { MobileNumberVerifyEvent.HideLoading }
            when (result) {
                ResendSmsResult.Success -> {
                    sendEvent { MobileNumberVerifyEvent.StartSMSTimer }
                    sendEvent { MobileNumberVerifyEvent.ShowSmsTimer }
                    sendEvent { MobileNumberVerifyEvent.CodeResend }
                }
                ResendSmsResult.ServerError -> {
                    sendEvent { MobileNumberVerifyEvent.ResendSmsServerError }
                    sendEvent { MobileNumberVerifyEvent.EnableSmsResend }
                }
                ResendSmsResult.NoInternet -> {
                    sendEvent { MobileNumberVerifyEvent.ResendSmsNoInternet }
                    sendEvent { MobileNumberVerifyEvent.EnableSmsResend }
                }
            }
        }
    }

    /**
     * Submits the code held in state and maps each verification outcome to exactly one event. Only
     * Success carries data onward, which is the returned onboarding state.
     */
    private fun submitVerificationCode() {
        actionDispatcher.actionOn(MobileNumberVerifyState::class) { state ->
            sendEvent(MobileNumberVerifyEvent.HideKeyboard)
            sendEvent(MobileNumberVerifyEvent.ShowLoading)
            // The navigation Journey is converted to the API journey type before the call.
            val result = verifyNumber(state.code, step, JourneyMapper.toApiOnboardingJourneyType(journey))
            sendEvent(MobileNumberVerifyEvent.HideLoading)
            when (result) {
                is VerifyNumberResult.Success -> {
                    sendEvent(MobileNumberVerifyEvent.Next(result.onboardingState))
                }
                is VerifyNumberResult.ServerError -> {
                    sendEvent(MobileNumberVerifyEvent.SendVerificationServerError(result.fallbackMessage))
                }
                VerifyNumberResult.InvalidCode -> {
                    sendEvent(MobileNumberVerifyEvent.SendVerificationIncorrectCode)
                }
                VerifyNumberResult.MaxAttemptsExceeded -> {
                    sendEvent(MobileNumberVerifyEvent.SendVerificationMaxAttemptsExceeded)
                }
                VerifyNumberResult.CodeExpired -> {
                    sendEvent(MobileNumberVerifyEvent.SendVerificationCodeExpired)
                }
                VerifyNumberResult.NoInternet -> {
                    sendEvent(MobileNumberVerifyEvent.SendVerificationNoInternet)
                }
            }
        }
    }

    /**
     * No event is sent when nothing matches. This method never writes the code into state, so
     * state.code changes only through onCodeChanged.
     */
    fun extractMobileCodeFromText(text: String?) {
        action {
            extractOTP(text)?.let { sendEvent(MobileNumberVerifyEvent.CodeReceived(it)) }
        }
    }

    /**
     * Every change is stored, even an invalid partial code. The continue button is told to enable
     * or disable on each keystroke, not only when validity flips.
     */
    fun onCodeChanged(code: String) {
        actionDispatcher.actionOn(MobileNumberVerifyState::class) { state ->
            val isCodeValid = isCodeValid(code)
            // isContinueEnabled mirrors the same check that drives the Enable or Disable event, so
            // state and view agree.
            setState(state.copy(code = code, isContinueEnabled = isCodeValid))
            if (isCodeValid) {
                sendEvent(MobileNumberVerifyEvent.EnableContinue)
            } else {
                sendEvent(MobileNumberVerifyEvent.DisableContinue)
            }
        }
    }

    fun onContactSupportFromDialogClicked() {
        action {
            tracker.onClick(
                ClickProperty.PHONE_VERIFICATION_INPUT_CODE_CONTACT_SUPPORT,
                FeatureProperty.MODULAR_ONBOARDING,
            )
            sendEvent { MobileNumberVerifyEvent.OpenContactSupport }
        }
    }

    /**
     * Validity is checked again from state, so a click with an invalid stored code does nothing
     * and sends no tracking event.
     */
    fun onContinueClicked() {
        actionDispatcher.actionOn(MobileNumberVerifyState::class) { state ->
            if (isCodeValid(state.code)) {
                tracker.onClick(
                    ClickProperty.PHONE_VERIFICATION_INPUT_CODE_NEXT,
                    FeatureProperty.MODULAR_ONBOARDING,
                )
                submitVerificationCode()
            }
        }
    }

    /**
     * Only tracks the denial. It runs outside any action and neither reads nor changes state.
     */
    fun onReadSmsDenied() {
        tracker.onClick(
            ClickProperty.PHONE_VERIFICATION_INPUT_CODE_READ_SMS_DENY,
            FeatureProperty.MODULAR_ONBOARDING,
        )
    }

    fun onResendSmsClicked() {
        actionDispatcher.actionOn(MobileNumberVerifyState::class) { state ->
            if (state.resendAttempts >= 3) {
                sendEvent(MobileNumberVerifyEvent.ShowContactSupportDialog)
            } else {
                tracker.onClick(
                    ClickProperty.PHONE_VERIFICATION_INPUT_CODE_RESEND_SMS,
                    FeatureProperty.MODULAR_ONBOARDING,
                )
                resendSms()
            }
        }
    }

    /**
     * The dialog path skips the attempt limit but still raises resendAttempts through resendSms.
     */
    fun onResendSmsFromDialogClicked() {
        action {
            tracker.onClick(
                ClickProperty.PHONE_VERIFICATION_INPUT_CODE_REQUEST_ANOTHER_CODE,
                FeatureProperty.MODULAR_ONBOARDING,
            )
            resendSms()
        }
    }

    /**
     * Ends the cooldown started by StartSMSTimer by re-enabling and showing the resend control.
     */
    fun onSmsTimerTimeout() {
        action {
            sendEvent { MobileNumberVerifyEvent.EnableSmsResend }
            sendEvent { MobileNumberVerifyEvent.ShowSmsResend }
        }
    }

    /**
     * Loads the number to verify and seeds the state. The loading events bracket only the fetch.
     */
    fun onViewCreated() {
        action {
            tracker.screenView(
                ScreenProperty.PHONE_VERIFICATION_INPUT_CODE,
                FeatureProperty.MODULAR_ONBOARDING,
            )

            sendEvent(MobileNumberVerifyEvent.ShowLoading)
            val result = getMobileNumber()
            sendEvent(MobileNumberVerifyEvent.HideLoading)

            when (result) {
                // A missing number is logged as an error but shown to the user as the same server
                // error as a failed request.
                GetMobileNumberResult.MissingNumber -> {
                    LOG.e(
                        "Starting phone number verification without a phone number",
                        IllegalStateException(
                            "Starting phone number verification without a phone number",
                        ),
                    )
                    sendEvent(MobileNumberVerifyEvent.InitialLoadServerError)
                }
                GetMobileNumberResult.ServerError -> {
                    sendEvent(MobileNumberVerifyEvent.InitialLoadServerError)
                }
                GetMobileNumberResult.NoInternet -> {
                    sendEvent(MobileNumberVerifyEvent.InitialLoadNoInternet)
                }
                is GetMobileNumberResult.Success -> {
                    // For example, prefix "34" and number "600000000" give "+34 600000000".
                    val formattedNumber = "+${result.prefix} ${result.number}"
                    // An already verified number is only logged. The screen still continues to ask
                    // for a code.
                    if (result.isVerified) {
                        LOG.e(
                            "Mobile number already verified",
                            IllegalStateException("Mobile number already verified"),
                        )
                    }
                    sendEvent(MobileNumberVerifyEvent.ShowKeyboard)
                    sendEvent(MobileNumberVerifyEvent.StartSMSTimer)
                    sendEvent(MobileNumberVerifyEvent.ShowSmsTimer)
                    // This replaces the whole state. resendAttempts is not passed, so it takes
                    // whatever default the state class defines.
                    setState(
                        MobileNumberVerifyState(
                            prefix = result.prefix,
                            number = result.number,
                            code = "",
                            formattedNumber = formattedNumber,
                            isContinueEnabled = false,
                        ),
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Matches four or more consecutive digits. The leading group can match an empty string, so
         * it does not limit where the digits may appear.
         */
        const val SMS_OTP_PATTERN = "(|^)\\d{4,}"
    }
}
