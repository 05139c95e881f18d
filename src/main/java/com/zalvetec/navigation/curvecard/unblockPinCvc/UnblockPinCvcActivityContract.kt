/*
 * Launches the unblock screen with a flow and a loading flag, and gets back Unblocked or
 * NoInternet.
 */
package com.zalvetec.navigation.curvecard.unblockPinCvc

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object UnblockPinCvcActivityContract : ActivityContract<UnblockPinCvcActivityContract.Params, UnblockPinCvcActivityContract.Result> {

    override val ACTIVITY_NAME = "UnblockPinCvcActivity"

    @Parcelize
    data class Params(val unblockFlow: UnblockFlow, val showLoading: Boolean = true) : Parcelable

    sealed class Result : Parcelable {

        @Parcelize
        object Unblocked : Result()

        @Parcelize
        object NoInternet : Result()
    }
}
