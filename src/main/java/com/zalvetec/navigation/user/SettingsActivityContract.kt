/*
 * Defines the launch contract for the activity named by ACTIVITY_NAME, pairing a closed set of
 * parcelable launch parameters with a parcelable result type.
 */
package com.zalvetec.navigation.user

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object SettingsActivityContract :
    ActivityContract<SettingsActivityContract.SettingsParams, SettingsActivityContract.Result> {
    override val ACTIVITY_NAME = "SettingsActivity"

    /**
     * Every variant is a stateless object, so parcelling writes no fields, and the sealed
     * hierarchy limits callers to these five choices.
     */
    sealed class SettingsParams : Parcelable {
        @Parcelize
        object None : SettingsParams()

        @Parcelize
        object OpenAntiEmbarrassmentMode : SettingsParams()

        @Parcelize
        object OpenCommunity : SettingsParams()

        @Parcelize
        object OpenFronted : SettingsParams()

        @Parcelize
        object OpenHelp : SettingsParams()
    }

    sealed class Result : Parcelable {
        @Parcelize
        data object SettingsUpdated : Result()
    }
}
