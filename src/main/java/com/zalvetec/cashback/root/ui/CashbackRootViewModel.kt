/*
 * Drives the cashback root screen: the Init intent sets Loading, calls the status use case, then
 * maps its result either to an Error state or to a navigation event followed by Loaded. Analytics
 * is tracked only for the two navigating outcomes, and its two flags tell upgrade from active.
 */
package com.zalvetec.cashback.root.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.cashback.CashbackEvents
import com.zalvetec.cashback.R
import com.zalvetec.cashback.root.usecase.GetCashbackStatusResult
import com.zalvetec.cashback.root.usecase.GetCashbackStatusUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CashbackRootViewModel(
    private val getCashbackStatus: GetCashbackStatusUseCase,
    private val trackEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun onAction(intent: CashbackRootIntent) {
        // Because it is used as an expression, this when must be exhaustive, so a new intent will
        // not compile until it is handled here.
        return when (intent) {
            CashbackRootIntent.Init -> onInit()
        }
    }

    private fun onInit() = action {
        setState(CashbackRootState.Loading)
        // Neither error result sends an event; the screen only shows the chosen title and
        // description.
        when (val result = getCashbackStatus()) {
            is GetCashbackStatusResult.Generic -> {
                setState(
                    CashbackRootState.Error(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3,
                    )
                )
            }

            is GetCashbackStatusResult.NoInternet -> {
                setState(
                    CashbackRootState.Error(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body,
                    )
                )
            }

            is GetCashbackStatusResult.UpgradeRequired -> {
                // The event is sent before Loaded replaces Loading, and the upgrade fields are
                // passed along unchanged.
                sendEvent(
                    CashbackRootEvent.NavigateToUpgrade(
                        result.minimumUpgradeTier,
                        result.termsUrl,
                        result.limits,
                        result.selectionPeriodDays,
                    )
                )
                setState(CashbackRootState.Loaded)
                trackEventUseCase(CashbackEvents.cashbackScreen(true, false))
            }

            is GetCashbackStatusResult.ActiveCashback -> {
                // Here tracking comes before navigation, unlike the upgrade branch, and the flags
                // are the reverse of that branch's flags.
                trackEventUseCase(CashbackEvents.cashbackScreen(false, true))
                sendEvent(CashbackRootEvent.NavigateToActiveCashback)
                setState(CashbackRootState.Loaded)
            }
        }
    }
}
