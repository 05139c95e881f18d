/*
 * Runs a screen where the user picks a provider during onboarding. onIntent sends each intent to a
 * private handler, which runs in its own action and publishes a state (Loading, Empty or
 * ProvidersData) or one-off events for errors, closing or the next step. The providers set caches
 * the last successful load. Search filtering and recovery after a failed selection both read that
 * cache, so they show only providers from a load that succeeded.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOnboardingEvents
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import com.zalvetec.modularonboarding.aisp.providersselector.model.GetAispProviderSelectorResult
import com.zalvetec.modularonboarding.aisp.providersselector.model.SelectAispProviderSelectorResult
import com.zalvetec.modularonboarding.aisp.providersselector.usecase.GetAispProvidersUseCase
import com.zalvetec.modularonboarding.aisp.providersselector.usecase.SelectAispProvidersUseCase
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

class AispSelectProviderViewModel(
    private val journey: Journey,
    private val getAispProvidersUseCase: GetAispProvidersUseCase,
    private val selectAispProvidersUseCase: SelectAispProvidersUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    /**
     * Replaced as a whole on each successful load and never changed by filtering, so an empty
     * query brings back the full list.
     */
    private val providers = mutableSetOf<AispProvider>()

    /**
     * The when covers every intent type, and each handler wraps its work in its own action.
     */
    fun onIntent(intent: AispSelectProviderIntent) = action {
        when (intent) {
            is AispSelectProviderIntent.Initialise -> load(intent)
            is AispSelectProviderIntent.OnProviderSelected -> onProviderSelected(intent.provider)
            is AispSelectProviderIntent.SearchQueryChanged -> onQueryChanged(intent.newValue)
            AispSelectProviderIntent.Close -> close()
        }
    }

    private fun close() = action {
        sendEvent(AispSelectProviderEvent.Close)
    }

    /**
     * The screen view is tracked before the fetch, so a Retry from the error dialog tracks it
     * again, since Retry sends this same Initialise intent.
     */
    private fun load(intent: AispSelectProviderIntent.Initialise) = action {
        setState(AispSelectProviderState.Loading)
        trackCurveEventUseCase(
            AispOnboardingEvents.selectProviderScreenView(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
            ),
        )
        val result = getAispProvidersUseCase(journey = journey, step = step)
        when (result) {
            // On either failure the state stays Loading and only the obstructive dialog is sent;
            // its Retry reruns load and its Cancel closes the screen.
            GetAispProviderSelectorResult.NoInternet -> sendEvent(
                buildNoInternetObstructiveError(
                    positive = intent,
                    negative = AispSelectProviderIntent.Close,
                ),
            )

            is GetAispProviderSelectorResult.ServerError -> sendEvent(
                buildGenericObstructiveError(
                    positive = intent,
                    negative = AispSelectProviderIntent.Close,
                ),
            )

            is GetAispProviderSelectorResult.Success -> {
                // Clearing first keeps the cache equal to the latest result instead of merging it
                // with earlier loads.
                providers.clear()
                providers.addAll(result.providers)
                if (result.providers.isEmpty()) {
                    setState(AispSelectProviderState.Empty)
                } else {
                    setState(AispSelectProviderState.ProvidersData(result.providers))
                }
            }
        }
    }

    private fun onProviderSelected(provider: AispProvider) = action {
        setState(AispSelectProviderState.Loading)
        trackCurveEventUseCase(
            AispOnboardingEvents.selectProviderSelectProviderTap(
                CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                provider.displayName,
            ),
        )
        val result = selectAispProvidersUseCase(
            providerId = provider.providerId,
            journey = journey,
            step = step,
        )
        when (result) {
            // Selection failures use a cooperative error that carries only a message, with no
            // retry action.
            SelectAispProviderSelectorResult.NoInternet -> sendEvent(
                AispSelectProviderEvent.CooperativeError(
                    message = R.string.no_internet_body,
                ),
            )

            is SelectAispProviderSelectorResult.ServerError -> sendEvent(
                AispSelectProviderEvent.CooperativeError(
                    message = R.string.generic_error,
                ),
            )

            is SelectAispProviderSelectorResult.Success -> sendEvent(
                AispSelectProviderEvent.NextStep(onboardingState = result.next),
            )
        }
        // After a failure the list is shown again from the cache, so the Loading state set at the
        // start does not stay. On success the state stays Loading while NextStep moves on.
        if (result !is SelectAispProviderSelectorResult.Success) {
            setState(AispSelectProviderState.ProvidersData(providers.toList()))
        }
    }

    /**
     * A null query becomes an empty string, which every name contains. Query "BAN" matches "Big
     * Bank" because case is ignored. No match, or an empty cache, gives Empty.
     */
    private fun onQueryChanged(newValue: String?) = action {
        val state = providers
            .filter { it.displayName.contains(newValue ?: "", ignoreCase = true) }
            .takeIf { it.isNotEmpty() }
            ?.let { AispSelectProviderState.ProvidersData(it) } ?: AispSelectProviderState.Empty
        setState(state)
    }

    /**
     * Each CTA pairs a label with the intent sent when it is tapped.
     */
    private fun buildGenericObstructiveError(
        positive: AispSelectProviderIntent,
        negative: AispSelectProviderIntent,
    ) = AispSelectProviderEvent.ObstructiveError(
        title = R.string.generic_error_title,
        message = R.string.generic_error,
        positiveCta = R.string.retry to positive,
        negativeCta = R.string.cancel to negative,
    )

    /**
     * Same shape as the generic dialog, with only the title and body strings for no internet.
     */
    private fun buildNoInternetObstructiveError(
        positive: AispSelectProviderIntent,
        negative: AispSelectProviderIntent,
    ) = AispSelectProviderEvent.ObstructiveError(
        title = R.string.no_internet,
        message = R.string.no_internet_body,
        positiveCta = R.string.retry to positive,
        negativeCta = R.string.cancel to negative,
    )
}
