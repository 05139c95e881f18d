/*
 * Builds the active cashback screen state from the settings result and answers the screen's
 * intents. Init and Retry both run one fetch, which moves the state through Loading into either a
 * generic Error or a Loaded state. The Loaded state is put together by three handlers and a title
 * check, each reading the NewCashbackPhaseTwo flag for itself. Selecting retailers reads the
 * current Loaded state and sends a navigation event carrying the retailers already chosen.
 * Retailer lists are turned into groups by the injected grouping use case before they reach the
 * state.
 */
package com.zalvetec.cashback.active.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.cashback.active.usecase.GetCashbackSettingsUseCase
import com.zalvetec.cashback.groupedRetailers.usecase.GroupRetailersUseCase
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.cashback.model.RetailersGroup
import com.zalvetec.cashback.active.model.SelectedRetailerSettings
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * Starts in ActiveCashbackState.Init, and it stays there until an Init or Retry intent triggers a
 * fetch.
 */
internal class ActiveCashbackViewModel(
    private val getCashbackSettingsUseCase: GetCashbackSettingsUseCase,
    private val trackEventUseCase: TrackCurveEventUseCase,
    private val groupRetailers: GroupRetailersUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val dateTimeFormatter: DateTimeFormatter
) : UnidirectionalViewPresenter(
    defaultState = ActiveCashbackState.Init
) {

    private fun fetchCashbackState() = action {
        // Loading is set before the use case is awaited, so a Retry after an error shows loading
        // again instead of the old error.
        setState(ActiveCashbackState.Loading)

        when (val result = getCashbackSettingsUseCase()) {
            is GetCashbackSettingsUseCase.Result.Error -> {
                setState(ActiveCashbackState.Error.Generic)
            }

            is GetCashbackSettingsUseCase.Result.Success -> {
                // The Loaded state is built in full and only then set, so the screen never sees a
                // half-filled Loaded state.
                ActiveCashbackState.Loaded(
                    limitsState = handleLimitsState(result),
                    merchantSelectionState = handleMerchantSelectionState(result.selectedRetailersSettings),
                    cashbackSelectionSettingsState = handleCashbackSelectionSettingsState(result),
                    selectionPeriodDays = result.periodDefaultDurationDays,
                    showOldScreenTitle = result.shouldShowOldScreenTitle()
                ).also { setState(it) }
            }
        }
    }

    /**
     * The renewal panel shows only when three things all hold: the phase two flag is on, the
     * selected count equals the allowed count, and renewal settings exist. If any of them fails,
     * the panel is Hidden.
     */
    private fun handleCashbackSelectionSettingsState(result: GetCashbackSettingsUseCase.Result.Success): ActiveCashbackState.Loaded.CashbackSelectionState {
        val isNewCashbackPhase2FlagEnabled = isFeatureFlagEnabled(NewCashbackPhaseTwo)
        val hasAllRetailerSelected = result.selectedRetailersSettings.let { settings ->
            settings.totalSelected == settings.totalMerchantsAllowed
        }
        // This null check comes before the !! below, so that call cannot throw on the Visible
        // branch.
        val hasRetailerRenewalSettings = result.retailerRenewalSettings != null

        return if (isNewCashbackPhase2FlagEnabled && hasAllRetailerSelected && hasRetailerRenewalSettings) {
            // Progress counts the days already elapsed in the cycle. For example, a duration of 30
            // with 12 remaining days gives a progress of 18. Reselection is allowed only once
            // remainingDays reaches 0.
            ActiveCashbackState.Loaded.CashbackSelectionState.Visible(
                totalEarned = result.totalEarned,
                progress = result.retailerRenewalSettings!!.let { it.duration - it.remainingDays },
                cycleDuration = result.retailerRenewalSettings.duration,
                daysUntilRenewal = result.retailerRenewalSettings.remainingDays,
                renewalDate = dateTimeFormatter.formatOrEmpty(
                    result.retailerRenewalSettings.renewalDate,
                    DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayMonthYearSlashSeparator
                ),
                reselectionAllowed = result.retailerRenewalSettings.remainingDays == 0
            )
        } else ActiveCashbackState.Loaded.CashbackSelectionState.Hidden
    }

    /**
     * Terms and limits are passed through only when the phase two flag is on, and otherwise the
     * section is Hidden.
     */
    private fun handleLimitsState(result: GetCashbackSettingsUseCase.Result.Success): ActiveCashbackState.Loaded.LimitsState {
        val isNewCashbackPhase2FlagEnabled = isFeatureFlagEnabled(NewCashbackPhaseTwo)

        return if (isNewCashbackPhase2FlagEnabled) {
            ActiveCashbackState.Loaded.LimitsState.Visible(
                termsUrl = result.termsUrl,
                limits = result.limits
            )
        } else ActiveCashbackState.Loaded.LimitsState.Hidden
    }

    /**
     * The first match wins. The CompleteSelection check runs before the list-empty check, so when
     * both counts are equal the result is CompleteSelection even if the list is empty.
     */
    private fun handleMerchantSelectionState(settings: SelectedRetailerSettings): ActiveCashbackState.Loaded.MerchantSelectionState {
        val hasAllRetailersSelected =
            settings.totalSelected == settings.totalMerchantsAllowed
        // This value is true when the selected list is empty, and that sends the empty case to
        // NotSelected.
        val hasAnyRetailersSelected = settings.selectedRetailers.isEmpty()
        val isNewCashbackPhase2FlagEnabled = isFeatureFlagEnabled(NewCashbackPhaseTwo)

        return when {
            hasAllRetailersSelected -> {
                ActiveCashbackState.Loaded.MerchantSelectionState.CompleteSelection(
                    retailersGroups = settings.selectedRetailers.toRetailersGroups()
                )
            }

            hasAnyRetailersSelected -> {
                ActiveCashbackState.Loaded.MerchantSelectionState.NotSelected(
                    totalRetailersAllowed = settings.totalMerchantsAllowed,
                    panel = if(isNewCashbackPhase2FlagEnabled) {
                        ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible(
                            image = R.drawable.retailers,
                            title = R.string.cashback_panel_title,
                            description = R.string.cashback_panel_description,
                            cta = R.string.cashback_panel_cta,
                        )
                    } else {
                        ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible(
                            image = R.drawable.illustration_cash_dark,
                            title = R.string.cashback_select_retailers,
                            description = R.string.cashback_select_description,
                            cta = R.string.cashback_select_retailers
                        )
                    }
                )
            }

            else -> {
                // This branch is reached when the list is non-empty but the selected count differs
                // from the allowed count. The groups and the allowed total are kept so the panel
                // can ask for more.
                ActiveCashbackState.Loaded.MerchantSelectionState.PartialSelection(
                    retailersGroups = settings.selectedRetailers.toRetailersGroups(),
                    totalRetailersAllowed = settings.totalMerchantsAllowed,
                    panel = if(isNewCashbackPhase2FlagEnabled) {
                        ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible(
                            image = R.drawable.retailers,
                            title = R.string.cashback_panel_title,
                            description = R.string.cashback_panel_description,
                            cta = R.string.cashback_panel_cta,
                        )
                    } else {
                        ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible(
                            image = R.drawable.illustration_cash_dark,
                            title = R.string.cashback_select_more_title,
                            description = R.string.cashback_select_more_description,
                            cta = R.string.cashback_select_retailers
                        )
                    }
                )
            }
        }
    }

    /**
     * Nothing happens unless the current state is Loaded, so no event is tracked or sent during
     * Init, Loading or Error.
     */
    private fun onSelectMore() = actionOn<ActiveCashbackState> { state ->
        if (state is ActiveCashbackState.Loaded) {
            trackEventUseCase(CashbackEvents.selectCashbackRetailersButton)

            // The groups are flattened back into one list and sorted by name, so the preselection
            // order does not depend on how the grouping use case ordered them.
            val retailers = state.merchantSelectionState.retailersGroups
                .flatMap { retailerGroupItem -> retailerGroupItem.retailers }
                .sortedBy(Retailer::name)

            sendEvent(
                ActiveCashbackEvent.NavigateToRetailers(
                    preselectedRetailers = retailers,
                    selectionPeriodDays = state.selectionPeriodDays
                )
            )
        }
    }

    /**
     * The old title shows only when the flag is off and at least one retailer is already selected.
     */
    private fun GetCashbackSettingsUseCase.Result.Success.shouldShowOldScreenTitle(): Boolean {
        val isNewCashbackPhase2FlagEnabled = isFeatureFlagEnabled(NewCashbackPhaseTwo)
        return selectedRetailersSettings.selectedRetailers.isNotEmpty() && !isNewCashbackPhase2FlagEnabled
    }

    /**
     * The grouping itself is left to GroupRetailersUseCase, and this extension only passes the
     * list through.
     */
    private fun List<Retailer>.toRetailersGroups(): List<RetailersGroup> {
        return groupRetailers(retailers = this)
    }

    /**
     * This is the single public entry point. Init and Retry share one path, so retrying repeats
     * exactly the first load.
     */
    fun onIntent(action: ActiveCashbackIntent) = action {
        when (action) {
            ActiveCashbackIntent.Init,
            ActiveCashbackIntent.Retry -> fetchCashbackState()
            ActiveCashbackIntent.SelectRetailers -> onSelectMore()
        }.run { /* for exhaustive */ }
    }
}
