package com.zalvetec.navigation.curve_credit_balance_details

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

/**
 * Opens the Curve Credit balance details; no params in, no result out.
 */
object CurveCreditBalanceDetailsActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "CurveCreditBalanceDetailsActivity"
}
