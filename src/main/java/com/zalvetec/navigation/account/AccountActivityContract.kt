/*
 * Defines the account screen's contract: callers pass Params holding a required Destination and an
 * optional Origin, and the screen answers with a Result. Each Destination, Origin and Result case
 * is a parcelized singleton object, so it can be written into a Parcel.
 */
package com.zalvetec.navigation.account

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object AccountActivityContract : ActivityContract<AccountActivityContract.Params, AccountActivityContract.Result> {
    override val ACTIVITY_NAME: String
        get() = "AccountActivity"

    sealed class Destination : Parcelable {
        //  Destination options that define where to go
        @Parcelize
        object None : Destination()
        @Parcelize
        object OpenCardPin : Destination()
        @Parcelize
        object OpenCardDetails : Destination()
    }

    sealed class Origin : Parcelable {
        @Parcelize
        object Launchpad : Origin()
    }

    /**
     * When omitted, origin is null; Launchpad is its only non-null value.
     */
    @Parcelize
    data class Params constructor (
            val destination: Destination,
            val origin: Origin? = null
    ) : Parcelable

    sealed class Result : Parcelable {
        @Parcelize
        object Update : Result()
    }
}
