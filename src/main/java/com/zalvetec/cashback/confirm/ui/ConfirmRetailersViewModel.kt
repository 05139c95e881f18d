/*
 * Drives the retailer confirmation screen: onAction dispatches each intent, Init groups the
 * retailers and publishes a Loaded state whose phase follows the NewCashbackPhaseTwo flag, and
 * OnConfirm submits the ids of every grouped retailer. Outcomes reach the screen as one-off events
 * rather than state: a success dialog, an error dialog whose retry re-sends OnConfirm, navigation
 * back, or Continue after the success dialog closes. Confirm needs a prior Init, since it reads
 * the Loaded state and does nothing while the state is still Empty.
 */
package com.zalvetec.cashback.confirm.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersEvent.ShowErrorDialog
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersIntent.Init
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersIntent.OnConfirm
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersIntent.OnSelectAgain
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersIntent.OnSuccessDialogDismissed
import com.zalvetec.cashback.confirm.usecase.SetSelectedRetailersUseCase
import com.zalvetec.cashback.groupedRetailers.usecase.GroupRetailersUseCase
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.cashback.model.RetailersGroup
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class ConfirmRetailersViewModel(
    private val trackEventUseCase: TrackCurveEventUseCase,
    private val setSelectedRetailersUseCase: SetSelectedRetailersUseCase,
    private val groupRetailers: GroupRetailersUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase
) : UnidirectionalViewPresenter(
    defaultState = ConfirmRetailersState.Empty
) {
    fun onAction(intent: ConfirmRetailersIntent) {
        when (intent) {
            OnConfirm -> confirmRetailers()
            OnSelectAgain -> onSelectAgain()
            is Init -> onInit(intent.retailers, intent.selectionPeriodDays)
            OnSuccessDialogDismissed -> onSuccessDialogDismissed()
        }
    }

    private fun onInit(retailers: List<Retailer>, selectionPeriodDays: Int) {
        trackEventUseCase(CashbackEvents.retailerSelectionConfirmationScreen)

        load(
            retailerGroups = groupRetailers(retailers),
            selectionPeriodDays = selectionPeriodDays
        )
    }

    /**
     * The feature flag is read once here, so toggling it later does not change an already loaded
     * phase.
     */
    private fun load(retailerGroups: List<RetailersGroup>, selectionPeriodDays: Int) = action {
        ConfirmRetailersState.Loaded(
            retailersGroups = retailerGroups,
            isConfirmCtaLoading = false,
            phase = if (isFeatureFlagEnabled(NewCashbackPhaseTwo)) {
                ConfirmRetailersState.Loaded.Phase.Two(selectionPeriodDays)
            } else {
                ConfirmRetailersState.Loaded.Phase.One
            }
        ).let { setState(it) }
    }

    private fun onSuccessDialogDismissed() = action {
        sendEvent(ConfirmRetailersEvent.Continue)
    }

    private fun onSelectAgain() = action {
        trackEventUseCase(CashbackEvents.cashbackSelectAgainButton)

        sendEvent(ConfirmRetailersEvent.NavigateBack)
    }

    private fun confirmRetailers() = action {
        val state = (it as? ConfirmRetailersState.Loaded) ?: return@action

        trackEventUseCase(CashbackEvents.cashbackConfirmRetailerSelection)
        // Loading is switched on before the use case call and off after the event is sent, each
        // time by copying the state captured at entry.
        setState(state.copy(isConfirmCtaLoading = true))

        // Flattens all groups into one id list; for example, groups [[a,b],[c]] send ids [a,b,c],
        // and duplicates across groups are kept.
        val selectedRetailers = state.retailersGroups.flatMap { it.retailers }.map { it.id }
        when (setSelectedRetailersUseCase(selectedRetailers)) {
            is SetSelectedRetailersUseCase.Result.Success -> ConfirmRetailersEvent.ShowSuccessDialog(
                when (state.phase) {
                    // The success title depends only on the phase chosen at load time.
                    ConfirmRetailersState.Loaded.Phase.One -> R.string.cashback_confirm_success_title
                    is ConfirmRetailersState.Loaded.Phase.Two -> R.string.cashback_confirm_picks_success_title
                },
                OnSuccessDialogDismissed
            )
            // Retry routes back through onAction as OnConfirm, so it re-reads the current Loaded
            // state and repeats the whole submission; cancel is given no intent here.
            SetSelectedRetailersUseCase.Result.Error -> ShowErrorDialog(
                titleResId = R.string.cashback_generic_error_title,
                subtitleResId = R.string.cashback_generic_error_subtitle,
                positiveCta = ShowErrorDialog.Cta(R.string.retry, OnConfirm),
                negativeCta = ShowErrorDialog.Cta(R.string.cancel)
            )
        }.let { sendEvent(it) }

        setState(state.copy(isConfirmCtaLoading = false))
    }
}
