/*
 * Declares the parcelable arguments for one activity contract, with ActivityContract.Empty as its
 * second type argument; Params nests LoanDetailsInfo.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

/**
 * Defines navigation arguments for `CurveFlexLoanDetailsActivity`.
 */
object CurveFlexLoanDetailsActivityContract :
    ActivityContract<CurveFlexLoanDetailsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "CurveFlexLoanDetailsActivity"

    @Parcelize
    public data class Params(
        public val loanID: String,
        public val info: LoanDetailsInfo,
        public val isFaaFs: Boolean,
    ) : Parcelable

    @Parcelize
    data class LoanDetailsInfo(val loanID: String, val showTermsAndConditions: Boolean) : Parcelable
}
