/*
 * Defines a contract whose only argument is a two-value Status enum wrapped in a parcelable
 * Params.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

/**
 * Defines navigation arguments for `FaafsAccountStatusDetailsActivity`.
 */
public object FaafsAccountStatusDetailsActivityContract :
    ActivityContract<FaafsAccountStatusDetailsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "FaafsAccountStatusDetailsActivity"

    @Parcelize
    public data class Params(public val status: Status) : Parcelable

    public enum class Status {
        BREATHING_SPACE, PAUSED
    }
}
