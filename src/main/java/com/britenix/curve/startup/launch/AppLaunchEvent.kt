/*
 * Lists the one-off events the app launch flow emits through uniflow's UIEvent: hiding the splash,
 * passcode checks, logout, exit, error messages, and navigation to auth, onboarding, card
 * verification, due diligence, add card or the main app. Because the class is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package com.britenix.curve.startup.launch

import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.zalvetec.due_diligence.CustomerDueDiligenceType
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import io.uniflow.core.flow.data.UIEvent

sealed class AppLaunchEvent : UIEvent() {
  data object HideSplashScreen : AppLaunchEvent()
  data object ValidatePasscode : AppLaunchEvent()
  data object NavigateToCreateNewPassCode : AppLaunchEvent()
  data object NavigateToLogout : AppLaunchEvent()
  data class NavigateToApp(val deepLink: String?) : AppLaunchEvent()
  data class ShowErrorMessage(val message: String) : AppLaunchEvent()
  data object CheckOnboarding : AppLaunchEvent()
  data class NavigateToAuthFlow(val countryCode: String) : AppLaunchEvent()
  /**
   * Unlike its siblings this is a plain object, so its toString gives the default class-and-hash
   * form rather than the bare name.
   */
  object ExitApp : AppLaunchEvent()
  data object OnSecuritySuccess : AppLaunchEvent()
  data object NavigateToKiss : AppLaunchEvent()
  data object NavigateToCarousel : AppLaunchEvent()
  data class NavigateToProductSelector(val country: String) : AppLaunchEvent()
  data class NavigateToVerify(val cardId: String, val potId: String?) : AppLaunchEvent()
  data class NavigateToCardVerification(val cardId: String) : AppLaunchEvent()
  data class NavigateToModularOnboardingOrFlowEnd(val step: OnboardingStep) : AppLaunchEvent()
  data class NavigateToCustomerDueDiligence(val type: CustomerDueDiligenceType, val address: CddAddressConfirmationContract.Address) : AppLaunchEvent()
  data object NavigateToAddCard : AppLaunchEvent()

}
