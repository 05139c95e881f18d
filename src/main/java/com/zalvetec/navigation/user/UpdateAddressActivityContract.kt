/*
 * Declares the launch contract for the activity named by ACTIVITY_NAME, taking Params as input
 * with ActivityContract.Empty as its result type.
 */
package com.zalvetec.navigation.user

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object UpdateAddressActivityContract :
    ActivityContract<UpdateAddressActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "UpdateAddressActivity"

    /**
     * With all defaults, Params() has isNavigationDisabled true and a null origin.
     */
    @Parcelize
    data class Params(
        val isNavigationDisabled: Boolean = true,
        val origin: String? = null
    ) : Parcelable
}
