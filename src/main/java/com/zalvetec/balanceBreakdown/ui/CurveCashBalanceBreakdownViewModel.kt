/*
 * Drives the balance breakdown screen. An InitialData intent starts a load that publishes Loading,
 * asks the use case for the breakdown, and then publishes either a Loaded state or an Error state
 * holding a title and a body string resource. The use case result picks the state. Success carries
 * the balances, the point conversion amount and the e-money flag. NoInternet gets its own
 * messages, and the server error and both missing-data results share the generic error texts.
 */
package com.zalvetec.balanceBreakdown.ui

import com.zalvetec.balanceBreakdown.R
import com.zalvetec.balanceBreakdown.usecase.GetCurveCashBalanceBreakdown
import com.zalvetec.balanceBreakdown.usecase.GetCurveCashBalanceBreakdownResult
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import io.uniflow.android.AndroidDataFlow

class CurveCashBalanceBreakdownViewModel(
    private val getCurveCashBalanceBreakdown: GetCurveCashBalanceBreakdown
) : AndroidDataFlow() {

    /**
     * The suspending use case call is made inside the uniflow action block. Loading is set before
     * that call, so the screen shows progress until a result arrives.
     */
    private fun downloadInitialInformation() {
        action {
            setState(CurveCashBalanceBreakdownState.Loading)
            // Each result subtype maps to exactly one state. On success the total is a plain sum
            // of minor units: for example, 150 of e-money plus 250 of rewards money gives 400.
            when (val result = getCurveCashBalanceBreakdown.invoke()) {
                is GetCurveCashBalanceBreakdownResult.Success -> {
                    // Total balance: e-money plus rewards money, in the rewards money currency and exponent
                    val balance = AmountData(
                        result.rewardBalance.eMoneyBalance.minorUnits + result.rewardBalance.rewardsMoneyBalance.minorUnits,
                        CurrencyData(result.rewardBalance.rewardsMoneyBalance.currency.value),
                        result.rewardBalance.rewardsMoneyBalance.exponent
                    )
                    // Loaded takes its values by position: points, rewards money, e-money, the
                    // summed total, the point conversion amount and then the e-money flag.
                    // Reordering arguments of matching types would silently swap fields.
                    setState(
                        CurveCashBalanceBreakdownState.Loaded(
                            result.rewardBalance.rewardsPointBalance,
                            result.rewardBalance.rewardsMoneyBalance,
                            result.rewardBalance.eMoneyBalance,
                            balance,
                            result.pointConversionAmount,
                            result.eMoneyEnabled
                        )
                    )
                }
                is GetCurveCashBalanceBreakdownResult.ServerError -> setState(
                    CurveCashBalanceBreakdownState.Error(R.string.generic_error_title, R.string.generic_error_v3)
                )
                is GetCurveCashBalanceBreakdownResult.NoInternet -> setState(
                    CurveCashBalanceBreakdownState.Error(R.string.no_internet, R.string.no_internet_body)
                )
                is GetCurveCashBalanceBreakdownResult.MissingBalance -> setState(
                    CurveCashBalanceBreakdownState.Error(R.string.generic_error_title, R.string.generic_error_v3)
                )
                is GetCurveCashBalanceBreakdownResult.MissingPointConversionAmount -> setState(
                    CurveCashBalanceBreakdownState.Error(R.string.generic_error_title, R.string.generic_error_v3)
                )
            }
        }
    }

    /**
     * This is the single entry point for screen intents. It handles only InitialData and starts a
     * fresh load each time that intent arrives.
     */
    fun onAction(intent: CurveCashBalanceBreakdownIntent) {
        when (intent) {
            is CurveCashBalanceBreakdownIntent.InitialData -> downloadInitialInformation()
        }
    }
}
