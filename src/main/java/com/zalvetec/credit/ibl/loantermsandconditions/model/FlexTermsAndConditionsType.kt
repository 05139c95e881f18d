/*
 * Parcelable choice of which flex terms to show: account terms with two flags that both default to
 * false, or the terms of one loan identified by its id.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FlexTermsAndConditionsType : Parcelable {
    @Parcelize
    data class FlexAccountTermsAndConditions(
        val isFaafs: Boolean = false,
        val isInactive: Boolean = false
    ) : FlexTermsAndConditionsType()

    @Parcelize
    data class FlexLoanTermsAndConditions(val loanId: String) : FlexTermsAndConditionsType()
}
