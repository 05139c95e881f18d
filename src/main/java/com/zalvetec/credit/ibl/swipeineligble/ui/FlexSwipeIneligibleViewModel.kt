/*
 * Runs an ineligibility screen driven by intents passed to onAction. Load picks a configuration
 * factory by the purpose's reason and either stores the result as the Loaded state or shows an
 * obstructive error whose retry sends Load again with the same purpose. The button,
 * expandable-item and back handlers read the configuration from the Loaded state, send its
 * tracking event and, except for item toggles, emit a navigation event. Outside Loaded, only
 * GoBack does anything.
 */
package com.zalvetec.credit.ibl.swipeineligble.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.swipeineligble.factory.FlexSwipeIneligibleScreenConfigurationFactory
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleIntent
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.credit.ibl.swipeineligble.model.GetFlexSwipeIneligibleScreenConfigurationResult
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class FlexSwipeIneligibleViewModel(
    private val factories: List<FlexSwipeIneligibleScreenConfigurationFactory>,
    private val tracker: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    fun onAction(intent: FlexSwipeIneligibleIntent) {
        when (intent) {
            is FlexSwipeIneligibleIntent.Load -> load(intent.purpose)
            is FlexSwipeIneligibleIntent.OnExpandableItemClicked -> onExpandableItemClicked(intent)
            FlexSwipeIneligibleIntent.OnPrimaryButtonClicked -> onPrimaryButtonClicked()
            FlexSwipeIneligibleIntent.OnSecondaryButtonClicked -> onSecondaryButtonClicked()
            FlexSwipeIneligibleIntent.GoBack -> goBack()
        }
    }

    /**
     * Navigation happens in every state, including Loading or while an error is shown, but the
     * back event is tracked only once a configuration is loaded.
     */
    private fun goBack(): Unit = action {
        (getState() as? FlexSwipeIneligibleState.Loaded)?.let { loaded ->
            tracker(loaded.configuration.navigateBackEvent)
        }
        sendEvent(FlexSwipeIneligibleEvent.NavigateBack)
    }

    private fun load(purpose: FlexSwipeIneligiblePurpose?): Unit = action {
        setState(FlexSwipeIneligibleState.Loading)

        // Without a purpose no factory can be chosen, so the error offers GoBack only, with no
        // retry.
        if (purpose == null) {
            with(PresenterExt) {
                showObstructiveGenericError(FlexSwipeIneligibleIntent.GoBack)
            }
            return@action
        }

        // The first factory handling the purpose's reason builds the screen
        val factory = factories.first { it.reasonType.isInstance(purpose.reason) }
        when (val screenConfigurationResult = factory.create(purpose)) {
            // Retrying sends Load(purpose) again, so the state returns to Loading and the factory
            // runs again.
            GetFlexSwipeIneligibleScreenConfigurationResult.NoInternet -> {
                with(PresenterExt) {
                    showObstructiveInternetError(
                        positiveIntent = FlexSwipeIneligibleIntent.Load(purpose),
                        negativeIntent = FlexSwipeIneligibleIntent.GoBack
                    )
                }
            }

            GetFlexSwipeIneligibleScreenConfigurationResult.ServerError -> {
                with(PresenterExt) {
                    showObstructiveGenericError(
                        positiveIntent = FlexSwipeIneligibleIntent.Load(purpose),
                        negativeIntent = FlexSwipeIneligibleIntent.GoBack
                    )
                }
            }

            is GetFlexSwipeIneligibleScreenConfigurationResult.Success -> {
                setState(FlexSwipeIneligibleState.Loaded(screenConfigurationResult.configuration))
                // This call must come after setState, because trackScreenView reads the Loaded
                // state. Swapped, it would find Loading and track nothing.
                trackScreenView()
            }
        }
    }

    private fun onExpandableItemClicked(intent: FlexSwipeIneligibleIntent.OnExpandableItemClicked): Unit =
        action {
            val loaded = getState() as? FlexSwipeIneligibleState.Loaded ?: return@action
            val updatedItems = loaded.configuration.expandableItems.map { item ->
                if (item.header != intent.item.header || item.message != intent.item.message) {
                    return@map item
                }
                tracker(item.event)
                item.copy(isExpanded = !item.isExpanded)
            }
            // This runs even when no item matched, storing a configuration equal to the current
            // one.
            setState(
                loaded.copy(
                    configuration = loaded.configuration.copy(expandableItems = updatedItems)
                )
            )
        }

    private fun onPrimaryButtonClicked(): Unit = action {
        // A missing button or a state other than Loaded means nothing is tracked or sent.
        val cta = (getState() as? FlexSwipeIneligibleState.Loaded)?.configuration?.primaryButton
            ?: return@action
        tracker(cta.event)
        sendEvent(cta.toEvent())
    }

    private fun onSecondaryButtonClicked(): Unit = action {
        val cta = (getState() as? FlexSwipeIneligibleState.Loaded)?.configuration?.secondaryButton
            ?: return@action
        tracker(cta.event)
        sendEvent(cta.toEvent())
    }

    private fun FlexSwipeIneligibleScreenConfiguration.Cta.toEvent(): FlexSwipeIneligibleEvent =
        when (action) {
            FlexSwipeIneligibleScreenConfiguration.Action.SUPPORT ->
                FlexSwipeIneligibleEvent.NavigateToCustomerSupport
        }

    private fun trackScreenView(): Unit = action {
        (getState() as? FlexSwipeIneligibleState.Loaded)?.let { loaded ->
            tracker(loaded.configuration.screenViewEvent)
        }
    }
}
