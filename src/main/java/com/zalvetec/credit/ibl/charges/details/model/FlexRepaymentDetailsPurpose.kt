/*
 * Picks which repayment to detail: the next one, an overdue one with its Amount, or a past one by
 * id.
 */
package com.zalvetec.credit.ibl.charges.details.model

import android.os.Parcelable
import com.zalvetec.credit.model.Amount
import kotlinx.parcelize.Parcelize

sealed class FlexRepaymentDetailsPurpose : Parcelable {
    @Parcelize
    object NextRepayment : FlexRepaymentDetailsPurpose()

    @Parcelize
    data class OverdueRepayment(val amount: Amount) : FlexRepaymentDetailsPurpose()

    @Parcelize
    data class PastRepayment(val id: String) : FlexRepaymentDetailsPurpose()
}
