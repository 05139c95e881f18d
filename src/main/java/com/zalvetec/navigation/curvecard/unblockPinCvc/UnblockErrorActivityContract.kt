/*
 * Launches the unblock error screen with an UnblockFlow and gets back Exit or Retry as a
 * parcelized result.
 */
package com.zalvetec.navigation.curvecard.unblockPinCvc

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object UnblockErrorActivityContract : ActivityContract<UnblockErrorActivityContract.Params, UnblockErrorActivityContract.Result> {

    override val ACTIVITY_NAME = "UnblockErrorActivity"

    /**
     * Because the class is sealed, callers can match on the two results exhaustively.
     */
    sealed class Result : Parcelable {

        @Parcelize
        object Exit : Result()

        @Parcelize
        object Retry : Result()
    }

    @Parcelize
    data class Params(val unblockFlow: UnblockFlow) : Parcelable
}
