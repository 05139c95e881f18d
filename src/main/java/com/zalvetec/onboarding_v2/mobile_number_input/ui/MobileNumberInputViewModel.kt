/*
 * Drives the mobile-number entry screen. It keeps the dialing prefix and typed number in
 * MobileNumberInputState, recomputes whether Continue is enabled after each edit, and sends
 * one-off events for the keyboard, loading, errors, navigation and web pages. onViewCreated sets
 * the first state. The edit and submit handlers run through actionOn for MobileNumberInputState,
 * so they depend on that state having been set. Submitting checks the number locally, then calls
 * the use case and turns each result into an event.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.ui

import com.zalvetec.core.config.dsl.WebResources
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.ext.isValidPhoneNumber
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.ClearError
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.DuplicateNumber
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.HideKeyboard
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.HideLoading
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.InvalidNumber
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.Next
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.NoInternet
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.OpenChromeTab
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.ServerError
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.ShowContactSupportDialog
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.ShowKeyboard
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent.ShowLoading
import com.zalvetec.onboarding_v2.mobile_number_input.use_case.SetMobileNumberResult
import com.zalvetec.onboarding_v2.mobile_number_input.use_case.SetMobileNumberUseCase
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.uniflow.android.AndroidDataFlow

/**
 * The journey and step are passed unchanged to the use case on submit, and the journey also picks
 * the screen's country variant.
 */
class MobileNumberInputViewModel(
  private val setMobileNumberUseCase: SetMobileNumberUseCase,
  private val tracker: Track,
  private val journey: Journey,
  private val webResources: WebResources,
  private val phoneNumberUtil: PhoneNumberUtil,
  private val step: OnboardingStep.MobileNumberInput,
) : AndroidDataFlow() {

  fun onContactSupportFromDialogClicked() {
    action {
      sendEvent { ShowContactSupportDialog }
    }
  }

  fun onContinueClicked() {
    actionDispatcher.actionOn(MobileNumberInputState::class) {
      // The number is checked again here even though Continue is enabled only for valid input. If
      // the check fails, InvalidNumber is sent without tracking the click or calling the use case.
      if (isPhoneNumberValid(it.prefix, it.phoneNumber)) {
        tracker.onClick(
          clickProperty = ClickProperty.PHONE_VERIFICATION_ENTER_NUMBER_NEXT,
          feature = FeatureProperty.MODULAR_ONBOARDING,
        )
        sendEvent(HideKeyboard)
        sendEvent(ShowLoading)
        val setPhoneNumberResult = setMobileNumberUseCase(
          prefix = it.prefix,
          number = it.phoneNumber,
          journey = journey,
          step = step,
        )
        // HideLoading is sent before branching, so each returned result clears the spinner before
        // its own event goes out.
        sendEvent(HideLoading)
        when (setPhoneNumberResult) {
          is SetMobileNumberResult.Success -> {
            // A successful result carries the onboarding state that the Next event hands on. The
            // ServerError result passes its fallback message through to the event.
            sendEvent(Next(setPhoneNumberResult.onboardingState))
          }
          is SetMobileNumberResult.ServerError -> sendEvent(ServerError(setPhoneNumberResult.fallbackMessage))
          SetMobileNumberResult.InvalidNumber -> sendEvent(InvalidNumber)
          SetMobileNumberResult.DuplicateNumber -> sendEvent(DuplicateNumber)
          SetMobileNumberResult.NoInternet -> sendEvent(NoInternet)
        }
      } else {
        sendEvent(InvalidNumber)
      }
    }
  }

  fun onCurvePrivacyPolicyClick() {
    action {
      sendEvent(OpenChromeTab(webResources.privacyPolicy))
    }
  }

  fun onCurveSiteTermsClick() {
    action {
      sendEvent(OpenChromeTab(webResources.terms))
    }
  }

  fun onNumberChanged(number: String) {
    actionDispatcher.actionOn(MobileNumberInputState::class) {
      val isValid = isPhoneNumberValid(it.prefix, number)
      // ClearError is sent on every change, so an earlier error goes away as soon as the user
      // edits.
      sendEvent { ClearError }
      // The raw number is stored even when it is invalid. Only isContinueEnabled reflects its
      // validity.
      setState(it.copy(phoneNumber = number, isContinueEnabled = isValid))
    }
  }

  fun onPrefixChanged(prefix: Int) {
    actionDispatcher.actionOn(MobileNumberInputState::class) {
      // The current number is checked again against the new prefix. A number that is valid under
      // one country code can become invalid after the prefix changes, which turns Continue off.
      setState(it.copy(prefix = prefix, isContinueEnabled = isPhoneNumberValid(prefix, it.phoneNumber)))
    }
  }

  fun onPrefixDialogOpened() {
    action {
      tracker.onClick(
        clickProperty = ClickProperty.PHONE_VERIFICATION_SELECT_COUNTRY,
        feature = FeatureProperty.MODULAR_ONBOARDING,
      )
      sendEvent(HideKeyboard)
    }
  }

  fun onTcpaAuthorizationClick() {
    action {
      sendEvent(OpenChromeTab(webResources.fairUsePolicy))
    }
  }

  fun onViewCreated(prefix: Int, number: String) {
    action {
      tracker.screenView(
        screenProperty = ScreenProperty.PHONE_VERIFICATION_ENTER_NUMBER,
        feature = FeatureProperty.MODULAR_ONBOARDING,
      )
      sendEvent(ShowKeyboard)
      // Only US_ONBOARDING gets the US variant. Every other journey uses GENERIC.
      val variant = when (journey) {
        Journey.US_ONBOARDING -> MobileNumberCountryVariant.US
        else -> MobileNumberCountryVariant.GENERIC
      }
      // This builds a new state from the caller's prefix and number rather than copying an
      // existing one.
      setState(
        MobileNumberInputState(
          prefix = prefix,
          phoneNumber = number,
          isContinueEnabled = isPhoneNumberValid(prefix, number),
          countryVariant = variant,
        )
      )
    }
  }

  /**
   * The prefix is passed as the country code to the isValidPhoneNumber extension on
   * PhoneNumberUtil.
   */
  private fun isPhoneNumberValid(countryCode: Int, number: String): Boolean {
    return phoneNumberUtil.isValidPhoneNumber(countryCode, number)
  }
}
