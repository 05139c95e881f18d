/*
 * Drives the My Money screen through a uniflow data flow: loadOpenBankingState publishes Loading
 * and then Loaded from the fetched open banking status, while the navigation methods emit one-off
 * fragment events inside action blocks. Tab-click handlers only report analytics events and change
 * neither state nor events.
 */
package com.britenix.curve.main.mymoney

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.openBanking.OpenBankingEvents
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.britenix.curve.main.MyMoneyFragmentEvent
import banking.status.BankingStatus
import banking.status.OpenBankingChecker
import io.uniflow.android.AndroidDataFlow

class MyMoneyViewModel(
    private val getFeatureOpenBankingUseCase: OpenBankingChecker,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    fun loadOpenBankingState() {
        action {
            // Loading is set before the status fetch, so observers see it first.
            setState(MyMoneyState.Loading)
            when (val status = getFeatureOpenBankingUseCase.fetchOpenBankingStatus()) {
                // A Failure result still produces Loaded with open banking enabled, not disabled;
                // only Success carries its own flag through, e.g. openBanking = false gives false.
                BankingStatus.Failure -> setState(MyMoneyState.Loaded(openBankingEnabled = true))
                is BankingStatus.Success -> setState(MyMoneyState.Loaded(openBankingEnabled = status.openBanking))
            }
        }
    }

    fun showBackNavigation() {
        action {
            sendEvent(MyMoneyFragmentEvent.ShowBackNavigation)
        }
    }

    fun openTab(tab: MyMoneyActivityContract.OpeningTab?) {
        action {
            when (tab) {
                // A null tab sends no event.
                null -> {}
                MyMoneyActivityContract.OpeningTab.INSIGHTS -> {
                    sendEvent(MyMoneyFragmentEvent.OpenInsightsTab)
                }
                MyMoneyActivityContract.OpeningTab.TIMELINE -> {
                    sendEvent(MyMoneyFragmentEvent.OpenTimelineTab)
                }
                MyMoneyActivityContract.OpeningTab.BALANCES -> {
                    sendEvent(MyMoneyFragmentEvent.OpenBalanceTab)
                }
            }
        }
    }

    /**
     * Runs outside action, so it neither sets state nor sends an event.
     */
    fun onBalancesTabClick() {
        trackCurveEvent(OpenBankingEvents.trackBalancesTabClick)
    }

    fun onInsightsTabClick() {
        trackCurveEvent(OpenBankingEvents.trackFinancesInsightsClick)
    }

    fun onTimelineTabClick() {
        trackCurveEvent(OpenBankingEvents.trackTimelineTabClick)
    }

    fun onNavigateBack() {
        action {
            sendEvent(MyMoneyFragmentEvent.NavigateBack)
        }
    }
}
