/*
 * Drives an upgrade prompt screen from intents. Load casts the journey to an upgrade journey, maps
 * it into a title, description, image and button text, stores a Loaded state and logs a screen
 * view. NavigateBack and RequestUpgrade each log an analytics event built from the loaded
 * feature's analytics and then emit a one-off navigation event. Every tracking path reads the
 * Loaded state first, so Load must be handled before any other intent.
 */
package com.zalvetec.subscribe.ui.paywall

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.upgradesubscription.UpgradeSubscriptionEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscribe.model.SubscriptionJourney
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment

internal class UpgradeSubscriptionPromptViewModel(
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val upgradePromptInformationMapper: UpgradePromptInformationMapper
) : UnidirectionalViewPresenter(
    ) {

    /**
     * The cast throws ClassCastException if the journey is any other subtype. The same cast is
     * repeated below so that the unmapped journey can be kept as featureProperty for later
     * analytics calls.
     */
    private fun initialState(params: SubscribeProductSelectorFragment.Params) = action {
        val state = params
            .subscriptionJourney
            .let { it as SubscriptionJourney.UpgradeSubscription }
            .let {
                upgradePromptInformationMapper.map(it.journey)
            }
            .let {
                UpgradeSubscriptionPromptState.Loaded(
                    featureProperty = params.subscriptionJourney.let { it as SubscriptionJourney.UpgradeSubscription }.journey,
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    firstMessageButton = it.firstButtonMessage
                )
            }

        // The state must be set before trackScreenView runs, because that method throws
        // IllegalArgumentException unless the current state is already Loaded.
        setState(state)

        trackScreenView()
    }

    private fun navigateBack() {
        // Cannot be loaded if we're in a different state
        val loadedState = getState() as? UpgradeSubscriptionPromptState.Loaded
            ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${UpgradeSubscriptionPromptState.Loaded::class.simpleName}")

        // The Loaded state is captured before the action is queued, so the close event uses the
        // feature that was current at the time of the call.
        action({ _, _ -> }) {
            trackCurveEvent(UpgradeSubscriptionEvents.closeTapLimit(loadedState.featureProperty.analytics))
            sendEvent(UpgradeSubscriptionPromptEvent.GoBack)
        }
    }

    private fun navigateToUpdateSubscription() {
        action {
            sendEvent(UpgradeSubscriptionPromptEvent.OpenUpgradeSubscription)
        }
    }

    private fun trackScreenView() {
        // Cannot be loaded if we're in a different state
        val loadedState = getState() as? UpgradeSubscriptionPromptState.Loaded
            ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${UpgradeSubscriptionPromptState.Loaded::class.simpleName}")

        action({ _, _ -> }) {
            trackCurveEvent(
                UpgradeSubscriptionEvents.screenViewLimit(
                    loadedState.featureProperty.analytics
                )
            )
        }
    }

    private fun trackUpgrade() {
        // Cannot be loaded if we're in a different state
        val loadedState = getState() as? UpgradeSubscriptionPromptState.Loaded
            ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${UpgradeSubscriptionPromptState.Loaded::class.simpleName}")

        action({ _, _ -> }) {
            trackCurveEvent(
                UpgradeSubscriptionEvents.upgradeTapLimit(
                    loadedState.featureProperty.analytics
                )
            )
        }
    }

    fun onAction(action: UpgradeSubscriptionPromptIntent) {
        when (action) {
            is UpgradeSubscriptionPromptIntent.Load -> initialState(action.params)

            UpgradeSubscriptionPromptIntent.NavigateBack -> navigateBack()

            // Tracking runs first, so if the state is not Loaded, trackUpgrade throws and the
            // upgrade navigation event is never sent.
            UpgradeSubscriptionPromptIntent.RequestUpgrade -> {
                trackUpgrade()
                navigateToUpdateSubscription()
            }
        }
    }
}
