/*
 * Names the credit navigation activity, which takes no input and returns a parcelable Result.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CreditNavigationActivityContract :
    ActivityContract<ActivityContract.Empty, CreditNavigationActivityContract.Result> {
    override val ACTIVITY_NAME: String = "CreditNavigationActivity"

    /**
     * Being sealed lets callers match every result with an exhaustive when. Only NavigateToWallet
     * carries data: a scroll flag.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data object Default : Result()

        @Parcelize
        data object NavigateToFlexHome : Result()

        @Parcelize
        data class NavigateToWallet(val scrollToFlex: Boolean) : Result()
    }
}
