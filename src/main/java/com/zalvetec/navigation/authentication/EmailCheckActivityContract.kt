/*
 * Singleton contract naming "EmailCheckActivity", with ActivityContract.Empty as its first type
 * argument and the Parcelable Results as its second.
 */
package com.zalvetec.navigation.authentication

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

object EmailCheckActivityContract : ActivityContract<ActivityContract.Empty, EmailCheckActivityContract.Results> {

    override val ACTIVITY_NAME = "EmailCheckActivity"

    /**
     * Parcelize generates the parcel code from both constructor properties.
     */
    @Parcelize
    data class Results(
        val userExists: Boolean,
        val email: String
    ) : Parcelable
}
