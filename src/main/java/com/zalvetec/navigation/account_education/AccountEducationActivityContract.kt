/*
 * Singleton contract that pairs the name "AccountEducationActivity" with a data-free Parcelable
 * Params and ActivityContract.Empty.
 */
package com.zalvetec.navigation.account_education

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

object AccountEducationActivityContract : ActivityContract<AccountEducationActivityContract.Params, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "AccountEducationActivity"

    /**
     * Params has no fields, so its parcel carries no data.
     */
    @Parcelize
    object Params : Parcelable
}
