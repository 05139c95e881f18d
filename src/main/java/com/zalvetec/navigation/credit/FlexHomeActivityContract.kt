/*
 * Declares the contract for the Flex home activity, taking ActivityContract.Empty as input and
 * returning a Parcelable Result.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object FlexHomeActivityContract :
    ActivityContract<ActivityContract.Empty, FlexHomeActivityContract.Result> {

    /**
     * Sealed, so NavigateToWallet is the only Result and matches on it can be exhaustive.
     */
    sealed class Result : Parcelable {
        /**
         * Parcelize generates the Parcelable code that the sealed Result requires.
         */
        @Parcelize
        data class NavigateToWallet(val scrollToFlex: Boolean) : Result()
    }

    override val ACTIVITY_NAME: String = "FlexHomeActivity"

    const val ACTIVITY_RESULT_OPEN_FLEX_HOME = 100
}
