/*
 * Defines the screen view and the link taps for the About screen reached from the account tab,
 * each delegated to LazyEvents with a fixed key.
 */
package com.zalvetec.analytics.events.curvecard

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object AboutCurveEvents {
  val aboutCurveScreenView: ScreenViewEvent by LazyEvents.screenView("account_management_account_tab_about_curve")
  val aboutCurveTwitterTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_about_curve_follow_us_on_twitter")
  val aboutCurveFacebookTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_about_curve_like_us_on_facebook")
  /**
   * These four keys carry no screen prefix, unlike the taps above, so the key alone does not tie
   * them to this screen.
   */
  val aboutCurveCommunityTap: ButtonClickEvent by LazyEvents.buttonTap("curve_community")
  val aboutCurvePrivacyPolicy: ButtonClickEvent by LazyEvents.buttonTap("privacy_policy")
  val aboutCurveTermsOfService: ButtonClickEvent by LazyEvents.buttonTap("terms_of_service")
  val aboutCurveFairUsePolicy: ButtonClickEvent by LazyEvents.buttonTap("fair_use_policy")
}
