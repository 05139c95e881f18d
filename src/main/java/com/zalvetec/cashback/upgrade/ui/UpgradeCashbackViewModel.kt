/*
 * Drives the cashback upgrade screen by turning UpgradeCashbackIntent values into either a screen
 * state or one-shot navigation events. Each intent reaches a private handler through onAction, and
 * every handler runs its work inside the presenter's action block. Init builds a Loaded state from
 * the NewCashbackPhaseTwo feature flag and a stored user preference. The navigation handlers send
 * UpgradeCashbackEvent values, and the preview and upgrade paths record an analytics event before
 * they send.
 */
package com.zalvetec.cashback.upgrade.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * The state starts as Init and stays there until an Init intent runs init.
 */
internal class UpgradeCashbackViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : UnidirectionalViewPresenter(
    defaultState = UpgradeCashbackState.Init
) {

    private fun init() = action {
        // The flag and the preference give four Loaded variants, and phaseTwoEnabled always
        // matches the flag. For example, with the flag on and the preference false, the screen
        // shows the parametrised description, the earn-it button and see-merchants.
        val state = when {
            // New Cashback Phase Two Enabled
            isFeatureFlagEnabledUseCase(NewCashbackPhaseTwo) -> {
                // In both flag branches, a true preference gives the same button copy. Only the
                // body copy and the see-merchants copy change with the flag.
                when (applicationPreferences.userWasProvidedBySamsung()) {
                    true -> {
                        UpgradeCashbackState.Loaded(
                            bodyCopy = R.string.cashback_upgrade_description_samsung_parametrised,
                            buttonCopy = R.string.cashback_upgrade_upgrade_samsung,
                            seeMerchantsButtonCopy = R.string.cashback_upgrade_see_merchants,
                            phaseTwoEnabled = true,
                        )
                    }
                    false -> {
                        UpgradeCashbackState.Loaded(
                            bodyCopy = R.string.cashback_upgrade_description_parametrised,
                            buttonCopy = R.string.cashback_upgrade_upgrade_earn_it,
                            seeMerchantsButtonCopy = R.string.cashback_upgrade_see_merchants,
                            phaseTwoEnabled = true,
                        )
                    }
                }
            }
            // New Cashback Phase Two Disabled
            else -> {
                when (applicationPreferences.userWasProvidedBySamsung()) {
                    true -> {
                        UpgradeCashbackState.Loaded(
                            bodyCopy = R.string.cashback_upgrade_description_samsung,
                            buttonCopy = R.string.cashback_upgrade_upgrade_samsung,
                            seeMerchantsButtonCopy = R.string.cashback_upgrade_see_retailers,
                            phaseTwoEnabled = false,
                        )
                    }
                    false -> {
                        UpgradeCashbackState.Loaded(
                            bodyCopy = R.string.cashback_upgrade_description,
                            buttonCopy = R.string.cashback_upgrade_upgrade,
                            seeMerchantsButtonCopy = R.string.cashback_upgrade_see_retailers,
                            phaseTwoEnabled = false,
                        )
                    }
                }
            }
        }

        // The flag and the preference are read each time, so sending Init again rebuilds the state
        // from their current values.
        setState(state)
    }

    private fun onNavigateBack() = action {
        sendEvent(UpgradeCashbackEvent.GoBack)
    }

    private fun onNavigateToPreviewSelection() = action {
        // The analytics call runs before the navigation event, inside the same action.
        trackCurveEventUseCase(CashbackEvents.seeCashbackRetailersButton)
        sendEvent(UpgradeCashbackEvent.OpenPreviewSelection)
    }

    private fun onNavigateToSelection() = action {
        sendEvent(UpgradeCashbackEvent.OpenSelection)
    }

    private fun onNavigateToUpgrade(tier: Int) = action {
        // The tier is not checked here and goes unchanged into OpenUpgrade.
        trackCurveEventUseCase(CashbackEvents.cashbackUpgradeButton)
        sendEvent(UpgradeCashbackEvent.OpenUpgrade(tier))
    }

    fun onAction(upgradeCashbackIntent: UpgradeCashbackIntent) {
        when (upgradeCashbackIntent) {
            is UpgradeCashbackIntent.Init -> init()
            is UpgradeCashbackIntent.NavigateBack -> onNavigateBack()
            is UpgradeCashbackIntent.NavigateToPreview -> onNavigateToPreviewSelection()
            is UpgradeCashbackIntent.NavigateToSelection -> onNavigateToSelection()
            is UpgradeCashbackIntent.NavigateToUpgrade -> onNavigateToUpgrade(upgradeCashbackIntent.tier)
        }
    }
}
