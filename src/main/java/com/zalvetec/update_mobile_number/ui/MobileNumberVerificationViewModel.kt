/*
 * Runs the SMS verification step of changing a mobile number as a uniflow data flow. The screen
 * sends MobileVerificationIntent values to onAction, which hands each one to a private handler.
 * The handlers read and replace a MobileNumberVerificationState and send MobileNumberEvent values
 * back to the screen. init should run first, because the handlers built on actionOn expect that
 * state to be set. A code typed in or read from an SMS goes through showVerify, which stores it.
 * submitCode then checks that code again and only passes a five-character one to the verify use
 * case.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumber
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumberResult
import com.zalvetec.update_mobile_number.usecase.VerifyCodeUseCase
import com.zalvetec.update_mobile_number.usecase.VerifySmsCodeResult
import io.uniflow.android.AndroidDataFlow
import java.util.regex.Pattern

internal class MobileNumberVerificationViewModel(
    private val mobileNumberUseCase: UpdateMobileNumber,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val track: Track
) : AndroidDataFlow() {

    private fun extractMobileCodeFromText(text: String?) {
        action {
            // If the text has no run of four or more digits, nothing is stored and no event is
            // sent.
            extractOTP(text)?.let {
                sendEvent(MobileNumberEvent.CodeReceived(it))
                // The screen fills in the field with its watcher off, so the code is kept and checked here.
                showVerify(it)
            }
        }
    }

    // Returns the first run of at least four digits, or null when there is none.
    private fun extractOTP(text: String?): String? {
        return if (text != null) {
            // The empty alternative in the group can match anywhere, so find() returns the first
            // run of four or more digits. For example, "ref 987654 ok" yields "987654", which
            // later fails the five-character check.
            val pattern = Pattern.compile(SMS_OTP_PATTERN)
            val matcher = pattern.matcher(text)
            val code = if (matcher.find()) matcher.group(0) else null
            code
        } else {
            null
        }
    }

    private fun init(mobileNumber: MobileNumber?) {
        action {
            // A null number falls back to defaultMobileNumber, so resendSms still has a prefix to
            // send.
            val state = MobileNumberVerificationState(
                mobileNumber ?: defaultMobileNumber,
                false
            )
            setState(state)
        }
    }

    /**
     * Each read builds a new instance with DEFAULT_COUNTRY_CODE as its prefix and an empty number.
     */
    internal val defaultMobileNumber: MobileNumber
        get() = MobileNumber(DEFAULT_COUNTRY_CODE, "", false)

    /**
     * Only the length is checked, not whether the characters are digits. "12345" and "12a45" pass,
     * "1234" and "123456" fail, and five spaces fail the blank check.
     */
    private fun isCodeValid(code: String) =
        code.isNotBlank() && code.length == PASS_CODE_LENGTH

    private fun resendSms() {
        actionOn<MobileNumberVerificationState> { state ->
            val attempted = state.copy(resendAttempts = state.resendAttempts + 1)
            setState(attempted.copy(isLoading = true))
            sendEvent { MobileNumberEvent.DisableSmsResend }
            kotlin.run {
                // An empty prefix becomes "44". The prefix must be all digits for toInt to
                // succeed.
                val countryCode = state.phoneNumber.prefix.ifEmpty { DEFAULT_COUNTRY_CODE }
                val mobileNumber = mobileNumberUseCase(countryCode.toInt(), state.phoneNumber.number)
                setState(attempted.copy(isLoading = false))
                // Only NoNetwork and ServerError re-enable resend, so the user can retry. Every
                // other error leaves it disabled by the DisableSmsResend event sent above.
                when (mobileNumber) {
                    is UpdateMobileNumberResult.Success -> {
                        sendEvent { MobileNumberEvent.StartSMSTimer }
                        sendEvent { MobileNumberEvent.ShowSmsTimer }
                        // showVerify sets isCodeResend back to false when the next code arrives.
                        setState(attempted.copy(isCodeResend = true))
                    }
                    is UpdateMobileNumberResult.NoNetwork -> {
                        sendEvent(MobileNumberEvent.NoInternet)
                        sendEvent { MobileNumberEvent.StopSMSTimer }
                        sendEvent { MobileNumberEvent.EnableSmsResend }
                    }
                    is UpdateMobileNumberResult.ServerError -> {
                        sendEvent(MobileNumberEvent.ServerError)
                        sendEvent { MobileNumberEvent.StopSMSTimer }
                        sendEvent { MobileNumberEvent.EnableSmsResend }
                    }
                    is UpdateMobileNumberResult.LimitError -> {
                        sendEvent(MobileNumberEvent.LimitError)
                    }
                    is UpdateMobileNumberResult.InvalidMobileNumberError -> {
                        sendEvent(MobileNumberEvent.InvalidMobilNumberError)
                    }
                    is UpdateMobileNumberResult.InvalidCountryCodeError -> {
                        sendEvent(MobileNumberEvent.InvalidCountryCodeError)
                    }
                    is UpdateMobileNumberResult.DuplicateMobileNumberError -> {
                        sendEvent(MobileNumberEvent.DuplicateMobileNumberError)
                    }
                    is UpdateMobileNumberResult.ConfirmationCodeSendError -> {
                        sendEvent(MobileNumberEvent.ConfirmationCodeSendError)
                    }
                }
            }
        }
    }

    private fun resendVerificationCode() {
        actionOn<MobileNumberVerificationState> { state ->
            if (state.resendAttempts >= MAX_ATTEMPTS_NUMBER) {
                sendEvent(MobileNumberEvent.ContactSupport)
            } else {
                // resendSms starts its own actionOn, so it reads the state again rather than using
                // this snapshot.
                resendSms()
            }
            track.onClick(ClickProperty.SETTINGS_UPDATE_PHONE_NUMBER_ENTER_VERIFICATION_CODE_GET_NEW_CODE)
        }
    }

    /**
     * Uses action rather than actionOn, so it runs whatever the current state is.
     */
    private fun showSmsResend() = action {
        sendEvent { MobileNumberEvent.EnableSmsResend }
        sendEvent { MobileNumberEvent.ShowSmsResend }
    }

    private fun showVerify(code: String) {
        actionOn<MobileNumberVerificationState> { state ->
            val valid = isCodeValid(code)
            // The code is stored even when invalid. submitCode re-checks it before verifying.
            // Clearing isCodeResend keeps the screen from clearing the field again on this state.
            setState(state.copy(code = code, isCodeResend = false))
            if (valid) {
                sendEvent(MobileNumberEvent.EnableVerify)
            } else {
                sendEvent(MobileNumberEvent.DisableVerify)
            }
        }
    }

    private fun submitCode() {
        actionOn<MobileNumberVerificationState> { state ->
            val valid = isCodeValid(state.code)
            // An invalid stored code does nothing apart from tracking the click.
            if (valid) submitVerificationCode()
            track.onClick(ClickProperty.SETTINGS_UPDATE_PHONE_NUMBER_ENTER_VERIFICATION_CODE_VERIFY)
        }
    }

    private fun submitVerificationCode() {
        actionOn<MobileNumberVerificationState> { state ->
            setState(state.copy(isLoading = true))
            val verifySmsCodeResult: VerifySmsCodeResult = verifyCodeUseCase(state.code)
            setState(state.copy(isLoading = false))
            when (verifySmsCodeResult) {
                is VerifySmsCodeResult.Success -> {
                    sendEvent(MobileNumberEvent.CodeVerified)
                    // The verified screen view is tracked only when verification succeeds.
                    track.screenView(ScreenProperty.SETTINGS_UPDATE_PHONE_NUMBER_VERIFIED)
                }
                is VerifySmsCodeResult.NoInternet -> {
                    sendEvent(MobileNumberEvent.CodeNoInternet)
                }
                is VerifySmsCodeResult.ServerError -> {
                    sendEvent(MobileNumberEvent.CodeError)
                }
            }
        }
    }

    private fun trackBackPressed() {
        // Runs directly, not inside an action, so it does not depend on the state.
        track.onClick(ClickProperty.SETTINGS_UPDATE_PHONE_NUMBER_ENTER_VERIFICATION_CODE_BACK)
    }

    /**
     * Single entry point for the screen. Each intent maps to exactly one handler.
     */
    fun onAction(intent: MobileVerificationIntent) {
        when (intent) {
            is MobileVerificationIntent.GetCodeFromSms -> extractMobileCodeFromText(
                intent.code
            )
            is MobileVerificationIntent.InitializeVerification -> init(intent.number)
            is MobileVerificationIntent.VerifyCode -> showVerify(intent.code)
            is MobileVerificationIntent.SubmitVerificationCode -> submitCode()
            is MobileVerificationIntent.SendVerificationCode -> resendVerificationCode()
            is MobileVerificationIntent.ShowSmsResend -> showSmsResend()
            is MobileVerificationIntent.TrackBackPressed -> trackBackPressed()
        }
    }

    companion object {
        /**
         * Used both for the default number and when a stored prefix is empty.
         */
        private const val DEFAULT_COUNTRY_CODE = "44"
        private const val MAX_ATTEMPTS_NUMBER = 3
        private const val PASS_CODE_LENGTH = 5
        private const val SMS_OTP_PATTERN = "(|^)\\d{4,}"
    }
}
