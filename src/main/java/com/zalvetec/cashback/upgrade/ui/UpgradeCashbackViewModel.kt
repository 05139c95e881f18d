package com.zalvetec.cashback.upgrade.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.presenter.UnidirectionalViewPresenter

class UpgradeCashbackViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : UnidirectionalViewPresenter<
    UpgradeCashbackState,
    UpgradeCashbackEvent,
    UpgradeCashbackIntent>(
    initialState = UpgradeCashbackState.Init
) {

    private fun init() = action {
        // Picks the labels from the phase-two flag and the Samsung preference. Both are read on
        // every Init intent, so sending Init again picks up changed values.
        val state = when {
            // New Cashback Phase Two Enabled
            isFeatureFlagEnabledUseCase(NewCashbackPhaseTwo) -> {
                // Samsung users get the same upgrade button label in both phases. Only the
                // description and the preview button label change between phases.
                when (applicationPreferences.userWasProvidedBySamsung()) {
                    true -> {
                        // Phase two uses the parametrised description strings and the "see
                        // merchants" preview label, and sets phaseTwo to true.
                        UpgradeCashbackState.Loaded(
                            descriptionId = R.string.cashback_upgrade_description_samsung_parametrised,
                            upgradeButtonId = R.string.cashback_upgrade_upgrade_samsung,
                            previewButtonId = R.string.cashback_upgrade_see_merchants,
                            phaseTwo = true,
                        )
                    }
                    false -> {
                        UpgradeCashbackState.Loaded(
                            descriptionId = R.string.cashback_upgrade_description_parametrised,
                            upgradeButtonId = R.string.cashback_upgrade_upgrade_earn_it,
                            previewButtonId = R.string.cashback_upgrade_see_merchants,
                            phaseTwo = true,
                        )
                    }
                }
            }
            // New Cashback Phase Two Disabled
            else -> {
                when (applicationPreferences.userWasProvidedBySamsung()) {
                    true -> {
                        // Phase one uses the plain description strings and the "see retailers"
                        // preview label.
                        UpgradeCashbackState.Loaded(
                            descriptionId = R.string.cashback_upgrade_description_samsung,
                            upgradeButtonId = R.string.cashback_upgrade_upgrade_samsung,
                            previewButtonId = R.string.cashback_upgrade_see_retailers,
                            phaseTwo = false,
                        )
                    }
                    false -> {
                        UpgradeCashbackState.Loaded(
                            descriptionId = R.string.cashback_upgrade_description,
                            upgradeButtonId = R.string.cashback_upgrade_upgrade,
                            previewButtonId = R.string.cashback_upgrade_see_retailers,
                            phaseTwo = false,
                        )
                    }
                }
            }
        }

        setState(state)
    }

    private fun onNavigateBack() = action {
        sendEvent(UpgradeCashbackEvent.GoBack)
    }

    private fun onNavigateToPreviewSelection() = action {
        // The event is tracked before navigating. It keeps the retailers name even when phase two
        // shows "see merchants".
        trackCurveEventUseCase(CashbackEvents.seeCashbackRetailersButton)
        sendEvent(UpgradeCashbackEvent.OpenPreviewSelection)
    }

    /**
     * Unlike preview and upgrade, this path tracks no analytics event.
     */
    private fun onNavigateToSelection() = action {
        sendEvent(UpgradeCashbackEvent.OpenSelection)
    }

    /**
     * The tier goes into OpenUpgrade unchanged, with no range check here.
     */
    private fun onNavigateToUpgrade(tier: Int) = action {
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
