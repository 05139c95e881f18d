package com.zalvetec.navigation.curve_cash_balance_breakdown

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

/**
 * Opens the Curve Cash balance breakdown; no params in, no result out.
 */
object CurveCashBalanceBreakdownActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "CurveCashBalanceBreakdownActivity"
}
