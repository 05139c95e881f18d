/*
 * Launch contract for the flex swipe transaction screen. It takes only a merchant transaction id,
 * wrapped in parcelable Params, and returns the empty result.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object FlexSwipeTransactionActivityContract : ActivityContract<FlexSwipeTransactionActivityContract.Params, ActivityContract.Empty> {
    @Parcelize
    data class Params(val merchantTransactionId: String) : Parcelable

    override val ACTIVITY_NAME: String = "FlexSwipeTransactionActivity"
}
