/*
 * Records the account tutorial: three navigation taps (back to account, continue, skip) and one
 * screen view per tutorial page. All of them are keyed under the onboarding_account_tutorial_
 * prefix and delegated to LazyEvents.
 */
package com.zalvetec.analytics.events.curvecard.carddetails

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object AccountEducationEvents {
  val backToAccountTapEvent: ButtonClickEvent by LazyEvents.buttonTap("onboarding_account_tutorial_back_to_account")

  val accountTutorialContinueTapEvent: ButtonClickEvent by LazyEvents.buttonTap("onboarding_account_tutorial_continue")

  val skipAccountTutorialTapEvent: ButtonClickEvent by LazyEvents.buttonTap("onboarding_account_tutorial_skip_tutorial")

  /**
   * The three page-view keys differ only in their page suffix, and unlike the taps above they are
   * typed ScreenViewEvent.
   */
  val sayHelloPageViewEvent: ScreenViewEvent by LazyEvents.screenView("onboarding_account_tutorial_say_hello")

  val lockingUnlockingPageViewEvent: ScreenViewEvent by LazyEvents.screenView("onboarding_account_tutorial_locking_unlocking")

  val yourVirtualCardPageViewEvent: ScreenViewEvent by LazyEvents.screenView("onboarding_account_tutorial_your_virtual_card")
}
