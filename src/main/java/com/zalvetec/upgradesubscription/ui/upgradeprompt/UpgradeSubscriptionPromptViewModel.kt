/*
 * Drives the upgrade prompt screen. The caller passes UpgradeSubscriptionPromptIntent values to
 * onAction, which tracks an analytics event and then either publishes a Loaded state or sends a
 * one-shot navigation event. The screen content and every analytics payload come from
 * params.featureParameter, the origin supplied through the activity contract. State starts as
 * Init, and only InitialInformation moves it to Loaded, using the resource ids the mapper picks
 * for that origin.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import androidx.lifecycle.SavedStateHandle

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.upgradesubscription.UpgradeSubscriptionEvents
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.ui.upgradeprompt.mapper.UpgradePromptInformationMapper
import io.uniflow.android.AndroidDataFlow

/**
 * The saved state handle is only forwarded to the base class, which receives it along with Init as
 * the default state.
 */
class UpgradeSubscriptionPromptViewModel(
    private val params: UpgradeSubscriptionPlanActivityContract.Params,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val upgradePromptInformationMapper: UpgradePromptInformationMapper,
    savedStateHandle: SavedStateHandle,
) :
    AndroidDataFlow(
        defaultState = UpgradeSubscriptionPromptState.Init,
        savedStateHandle = savedStateHandle
    ) {

    private fun initialState() = action {

        // Resolves the title, description, image and button text ids for the origin, and the
        // origin itself is also stored in Loaded.
        val promptData =
            upgradePromptInformationMapper.map(
                featureParameter = params.featureParameter
            )

        setState(
            UpgradeSubscriptionPromptState.Loaded(
                origin = params.featureParameter,
                title = promptData.title,
                description = promptData.description,
                image = promptData.image,
                firstMessageButton = promptData.firstButtonMessage
            )
        )
    }

    private fun navigateBack() = action {
        trackCurveEvent(
            UpgradeSubscriptionEvents.closeTapLimit(params.featureParameter.analytics)
        )
        sendEvent(UpgradeSubscriptionPromptEvent.GoBack)
    }

    private fun navigateToUpdateSubscription() = action {
        sendEvent(UpgradeSubscriptionPromptEvent.OpenUpgradeSubscription)
    }

    private fun trackScreenView() = action {
        trackCurveEvent(
            UpgradeSubscriptionEvents.screenViewLimit(params.featureParameter.analytics)
        )
    }

    private fun trackUpgrade() = action {
        trackCurveEvent(
            UpgradeSubscriptionEvents.upgradeTapLimit(params.featureParameter.analytics)
        )
    }

    /**
     * Each helper wraps its work in its own action, so InitialInformation and RequestUpgrade each
     * issue two actions: tracking first, then the state change or navigation.
     */
    fun onAction(action: UpgradeSubscriptionPromptIntent) {
        when (action) {
            is UpgradeSubscriptionPromptIntent.InitialInformation -> {
                trackScreenView()
                initialState()
            }

            UpgradeSubscriptionPromptIntent.NavigateBack -> {
                navigateBack()
            }

            UpgradeSubscriptionPromptIntent.RequestUpgrade -> {
                trackUpgrade()
                navigateToUpdateSubscription()
            }
        }
    }
}
