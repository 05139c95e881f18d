package com.zalvetec.carddetails.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.account.SamsungPayEvents
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.support_tracking.SupportTracker
import com.zalvetec.tracking.clients.subscription.SubscriptionTracker
import viewmodel.BaseViewModel2

class CardDetailsViewModel(
    private val supportTracker: SupportTracker,
    private val subscriptionTracker: SubscriptionTracker,
    private val applicationPreferences: ApplicationPreferences,
    private val curvePayManager: CurvePayManager,
    private val trackCurveEvent: TrackCurveEventUseCase
) : BaseViewModel2() {

    fun onRequestSamsungPayCard() {
        action {
            sendEvent(CardViewEvent.ProcessSamsungPayCardOrder)
            setState(stateWithoutAnimations(this))
            trackCurveEvent(SamsungPayEvents.orderPhysicalCardCTA)
        }
    }

    fun onRetryClicked() {
        action {
            // The content event is sent first, then the initial data is loaded again.
            sendEvent(CardViewEvent.ShowContent)
            loadInitialData()
        }
    }

    fun onShowPanAndCvvClicked() {
        action {
            // In any other state, only a warning is logged and no authentication event is sent.
            if (this !is CardViewState.Loaded) {
                LOG.w("CardDetailsViewModel.onShowPanAndCvvClicked - Illegal state = $this")
                return@action
            }
            sendEvent(CardViewEvent.OpenAuthenticationForPanAndCvv)
            setState(stateWithoutAnimations(this))
        }
    }

    fun onSubscriptionClicked() {
        action {
            subscriptionTracker.trackManageYourPlanAccountTabClick()
            sendEvent(CardViewEvent.OpenManageSubscription)
            setState(stateWithoutAnimations(this))
        }
    }

    fun onUpgradeSubscriptionPlan() {
        // Reprovisioning starts only when a Curve Pay card is already provisioned; otherwise
        // nothing happens. This method does not go through action.
        if (applicationPreferences.curvePayCardProvisioned) {
            curvePayManager.startBackgroundReprovisioning()
        }
    }

    fun onUpgradeYourPlanClicked() {
        action {
            TrackProvider.track(ScreenProperty.UPGRADE_ACCOUNT_INTRO)
            sendEvent(CardViewEvent.OpenUpgradeYourPlan)
            setState(stateWithoutAnimations(this))
        }
    }

    fun openAboutCurve() {
        // Only runs while the screen is in the loaded state
        actionDispatcher.dispatch(CardViewState.Loaded::class) {
            supportTracker.trackAboutCurve()
            sendEvent(CardViewEvent.OpenAboutCurve)
        }
    }

    fun openAccountEducationTutorial() {
        action {
            // The tutorial is only offered on a loaded screen, for a card whose status is
            // CONVERTED_FROM_VIRTUAL, and only while the tutorial has not been seen.
            if (this is CardViewState.Loaded &&
                !applicationPreferences.accountEducationTutorialSeen &&
                cardStatus == CurveCardStatusResult.CONVERTED_FROM_VIRTUAL
            ) {
                // The flag is set before the event is sent, so the tutorial opens at most once,
                // even if this is called again.
                applicationPreferences.accountEducationTutorialSeen = true
                sendEvent(CardViewEvent.OpenAccountEducationTutorial)
            }
        }
    }

    fun openChatWithUs() {
        action {
            if (SupportConfig.isDranebexAvailable()) {
                supportTracker.trackAccountManagementHelp()
                sendEvent(CardViewEvent.OpenChatWithDranebex)
            }
        }
    }

    fun openHelp(articleId: String?) {
        action {
            // If Dranebex is not available, nothing is tracked and no event is sent.
            if (SupportConfig.isDranebexAvailable()) {
                supportTracker.trackAccountManagementHelp()
                // A null article id opens Dranebex in general rather than a specific article.
                if (articleId != null) {
                    sendEvent(CardViewEvent.OpenDranebexArticle(articleId))
                } else {
                    sendEvent(CardViewEvent.OpenDranebex)
                }
            }
        }
    }

    fun openSettings() {
        action {
            TrackProvider.track(ClickProperty.ACCOUNT_MANAGEMENT_ACCOUNT_TAB_SETTINGS_TAP)
            sendEvent(CardViewEvent.OpenSettings)
        }
    }

    companion object
}
