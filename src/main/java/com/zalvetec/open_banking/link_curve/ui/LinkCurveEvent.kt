/*
 * Closed set of one-off events the link-curve screen can emit through uniflow. Object events carry
 * no data, while data-class events hand string resource ids, redirect URLs, app names or card
 * lists to whoever observes them.
 */
package com.zalvetec.open_banking.link_curve.ui

import androidx.annotation.StringRes

import com.zalvetec.open_banking.link_curve.ui.model.CurveCard

import io.uniflow.core.flow.data.UIEvent

/**
 * On UI screen event based on state changes.
 * Events are single events which are only handle once/one time.
 *
 */
internal sealed class LinkCurveEvent : UIEvent() {
  object ShowLoading : LinkCurveEvent()
  object HideLoading : LinkCurveEvent()
  data class NavigateToThirdPartyApp(val redirectUrl: String) : LinkCurveEvent()
  data class ShowSessionExpiredMessage(@StringRes val title: Int, @StringRes val message: Int, val redirectUrl: String, val thirdPartyAppName: String) : LinkCurveEvent()
  data class ShowErrorMessage(@StringRes val message: Int) : LinkCurveEvent()
  data class ShowSharingCurveInfo(val thirdPartyAppName: String, val items: List<CurveCard>) : LinkCurveEvent()
  data class NavigateToSuccessScreen(val redirectUrl: String, val thirdPartyAppName: String) : LinkCurveEvent()
  object CloseScreen : LinkCurveEvent()
}
