/*
 * Drives a screen where the user agrees to share a Curve card with another app. init emits that
 * app's name and the card list, and onFinish sends the session secret to the authorization use
 * case and turns its result into a navigation, error or session-expired event. Cancel, back press
 * and dialog dismissal clear the session properties before closing or redirecting. The app name
 * and secret are read lazily, so once first read, a later clear does not change them.
 */
package com.zalvetec.open_banking.link_curve.ui

import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.data.openBanking.repository.results.SetLinkCurveAuthorizationResult
import com.zalvetec.data.openBanking.usecases.LinkCurveAuthorizationUseCase
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.link_curve.ui.model.CurveCard
import io.uniflow.android.AndroidDataFlow

internal class LinkCurveViewModel(
    private val sessionProperties: SessionProperties,
    private val linkCurveAuthorizationUseCase: LinkCurveAuthorizationUseCase
) : AndroidDataFlow() {

    private val thirdPartyAppName: String by lazy {
        sessionProperties.getString(SessionProperty.THIRD_PARTY_APP_NAME, "")
    }

    private val sessionSecret: String by lazy {
        sessionProperties.getString(SessionProperty.SESSION_SECRET, "")
    }

    /**
     * Builds a fixed single card with no number or expiry, so the shared list does not depend on
     * session data.
     */
    private fun getCurveCardsToShare(): List<CurveCard> {
        return listOf(
            CurveCard(
                name = "Curve Cash", number = null, lastFourDigits = null, expiryYear = null, expiryMonth = null,
                image = R.drawable.card_rewards
            )
        )
    }

    private fun sendSessionSecret() {
        action {
            // Paired with HideLoading at the end, which runs after whichever result branch was
            // taken.
            sendEvent(LinkCurveEvent.ShowLoading)
            val results = linkCurveAuthorizationUseCase(sessionSecret)

            // The four result types each map to exactly one event.
            when (results) {
                is SetLinkCurveAuthorizationResult.Success -> {
                    sendEvent(
                        LinkCurveEvent.NavigateToSuccessScreen(
                            redirectUrl = results.redirectUrl,
                            thirdPartyAppName = thirdPartyAppName
                        )
                    )
                }

                is SetLinkCurveAuthorizationResult.NoInternet -> {
                    sendEvent(LinkCurveEvent.ShowErrorMessage(R.string.internet_connection_error))
                }

                is SetLinkCurveAuthorizationResult.Failure -> {
                    sendEvent(LinkCurveEvent.ShowErrorMessage(R.string.generic_error_v3))
                }

                is SetLinkCurveAuthorizationResult.SessionExpired -> {
                    // The redirect URL rides along so that dismissing this dialog reaches
                    // onDialogDismissed and returns the user to the third-party app.
                    sendEvent(
                        LinkCurveEvent.ShowSessionExpiredMessage(
                            title = R.string.link_curve_something_went_wrong,
                            message = R.string.link_curve_session_expired,
                            redirectUrl = results.redirectUrl,
                            thirdPartyAppName = thirdPartyAppName
                        )
                    )
                }
            }

            sendEvent(LinkCurveEvent.HideLoading)
        }
    }

    fun init() {
        action {
            val cardsToShare = getCurveCardsToShare()
            sendEvent(LinkCurveEvent.ShowSharingCurveInfo(thirdPartyAppName, cardsToShare))
        }
    }

    fun onCancelAuthorization() {
        action {
            sessionProperties.clear()
            sendEvent(LinkCurveEvent.CloseScreen)
        }
    }

    fun onDialogDismissed(redirectUrl: String) {
        action {
            sessionProperties.clear()
            sendEvent(LinkCurveEvent.NavigateToThirdPartyApp(redirectUrl))
        }
    }

    fun onFinish() = sendSessionSecret()

    /**
     * Behaves exactly like onCancelAuthorization.
     */
    fun onHandleBackPressed() {
        action {
            sessionProperties.clear()
            sendEvent(LinkCurveEvent.CloseScreen)
        }
    }
}
