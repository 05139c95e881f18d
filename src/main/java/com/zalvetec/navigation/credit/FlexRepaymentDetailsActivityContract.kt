/*
 * Declares the launch contract for the flex repayment details screen. The screen is named by a
 * string, takes one parcelable purpose as input and returns the empty result type.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object FlexRepaymentDetailsActivityContract : ActivityContract<FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "FlexRepaymentDetailsActivity"

    /**
     * The class is sealed, so a when over the purpose must cover all three cases. Each case is
     * parcelable so it can be passed as contract input.
     */
    @Parcelize
    sealed class FlexChargeDetailsPurpose : Parcelable {
        @Parcelize
        data class OverdueRepayment(val amount: Amount) : FlexChargeDetailsPurpose()

        @Parcelize
        object ScheduledCharge : FlexChargeDetailsPurpose()

        @Parcelize
        data class PastCharge(val id: String) : FlexChargeDetailsPurpose()
    }

    /**
     * The value, currency and exponent are kept as separate fields, and nothing here combines
     * them.
     */
    @Parcelize
    data class Amount(val amount: Long, val currency: Currency, val exponent: Int) : Parcelable

    @Parcelize
    data class Currency(val value: String) : Parcelable
}
