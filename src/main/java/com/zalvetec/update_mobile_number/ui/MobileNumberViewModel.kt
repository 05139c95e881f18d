/*
 * Runs the logic of the screen where the user changes their mobile number, on a uniflow
 * AndroidDataFlow. The view sends each MobileNumberIntent to onAction, which hands it to one
 * private handler. Handlers answer with MobileNumberEvent values and MobileNumberState updates,
 * and some also log analytics through Track. UpdateNumber acts on the current MobileNumberState,
 * and in this class only InitializeUpdate sets one, so initialization is expected to come first.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.domain.entity.user.MobileNumber
import com.zalvetec.ext.isValidPhoneNumber
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumber
import com.zalvetec.update_mobile_number.usecase.UpdateMobileNumberResult
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.uniflow.android.AndroidDataFlow

class MobileNumberViewModel(
    private val mobileNumberUseCase: UpdateMobileNumber,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val track: Track
) : AndroidDataFlow() {

    companion object {
        /**
         * Serves as the fallback prefix and as the country sent in events, and is parsed with
         * toInt, so it must stay all digits.
         */
        const val DEFAULT_COUNTRY_CODE = "44"
    }

    private fun init(mobileNumber: MobileNumber?) {
        action {
            // With no number given, the screen starts from an unverified number with the default
            // prefix and no digits.
            val number = mobileNumber ?: MobileNumber(DEFAULT_COUNTRY_CODE, "", false)
            // An empty prefix falls back to the default, so "" becomes 44 in the event; a
            // non-numeric prefix makes toInt throw.
            val country = if (number.prefix.isEmpty()) {
                DEFAULT_COUNTRY_CODE
            } else {
                number.prefix
            }
            // The verified flag is copied into the state as well as deciding which event follows.
            setState(MobileNumberState(number, number.isMobileVerified, false))
            if (number.isMobileVerified) {
                sendEvent(MobileNumberEvent.MobileVerified(country.toInt()))
            } else {
                sendEvent(MobileNumberEvent.MobileNotVerified(country.toInt(), number.number))
            }
        }
    }

    private fun mobileNumberChanged(currentNumber: MobileNumber?, phoneNumber: MobileNumber) {
        action {
            // A verified number only counts as changed when it differs from the current one
            val numberChanged = if (currentNumber != null && currentNumber.isMobileVerified) {
                currentNumber.toFullString() != phoneNumber.toFullString()
            } else {
                true
            }
            // Suppose the current number is verified and the amended number is identical: it is
            // valid but unchanged, so NumberInvalid is sent. With an unverified or null current
            // number, any valid number gives NumberValid.
            if (validatePhoneNumber(phoneNumber) && numberChanged) {
                sendEvent(MobileNumberEvent.NumberValid)
            } else {
                sendEvent(MobileNumberEvent.NumberInvalid)
            }
        }
    }

    private fun onNavigateSupportChat() {
        action {
            sendEvent(MobileNumberEvent.OpenNewConversation)
        }
    }

    private fun trackBackPressed() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_PHONE_NUMBER_CHANGE_NUMBER_BACK)
    }

    private fun trackScreen() {
        // One intent logs both the screen view and the update click.
        track.screenView(ScreenProperty.SETTINGS_UPDATE_PHONE_NUMBER_ENTER_PASSCODE)
        track.onClick(ClickProperty.SETTINGS_UPDATE_PHONE_NUMBER_CHANGE_NUMBER_UPDATE)
    }

    private fun updateMobileNumber(prefix: Int, number: String) {
        actionDispatcher.actionOn(MobileNumberState::class) { state ->
            setState(state.copy(isLoading = true))
            // The use case runs inside the action, and each result type maps to exactly one event.
            val result = mobileNumberUseCase.invoke(prefix, number)
            setState(state.copy(isLoading = false))
            when (result) {
                is UpdateMobileNumberResult.Success -> {
                    sendEvent(MobileNumberEvent.Success)
                    track.screenView(ScreenProperty.SETTINGS_UPDATE_PHONE_NUMBER_ENTER_VERIFICATION_CODE)
                }
                is UpdateMobileNumberResult.NoNetwork -> sendEvent(MobileNumberEvent.NoInternet)
                is UpdateMobileNumberResult.ServerError -> {
                    sendEvent(MobileNumberEvent.ServerError)
                    track.screenView(ScreenProperty.SETTINGS_UPDATE_PHONE_NUMBER_SOMETHING_WENT_WRONG)
                }
                is UpdateMobileNumberResult.LimitError -> sendEvent(MobileNumberEvent.LimitError)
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

    internal fun validatePhoneNumber(mobileNumber: MobileNumber): Boolean {
        // prefix.toInt throws if the prefix is empty or not numeric, so the prefix must be plain
        // digits such as "44".
        return phoneNumberUtil.isValidPhoneNumber(mobileNumber.prefix.toInt(), mobileNumber.number)
    }

    /**
     * Single entry point from the view; every intent type is routed to exactly one handler.
     */
    fun onAction(intent: MobileNumberIntent) {
        when (intent) {
            is MobileNumberIntent.TrackScreen -> trackScreen()
            is MobileNumberIntent.OpenSupport -> onNavigateSupportChat()
            is MobileNumberIntent.TrackBackPressed -> trackBackPressed()
            is MobileNumberIntent.InitializeUpdate -> init(intent.number)
            is MobileNumberIntent.UpdateNumber -> updateMobileNumber(intent.prefix, intent.number)
            is MobileNumberIntent.ValidateNumber -> mobileNumberChanged(intent.current, intent.amended)
        }
    }
}
