/*
 * Defines a contract whose argument is one of two parcelable singleton variants of a sealed type.
 */
package com.zalvetec.navigation.credit

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

/**
 * Defines navigation arguments for `CurveFlexSettingsActivity`.
 */
public object CurveFlexSettingsActivityContract :
    ActivityContract<CurveFlexSettingsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "CurveFlexSettingsActivity"

    /**
     * Sealed, so a when over Params can be exhaustive across its two objects.
     */
    public sealed class Params : Parcelable {
        @Parcelize
        public object AispAccountConnections : Params()

        @Parcelize
        public object Default : Params()
    }
}
