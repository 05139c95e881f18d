/*
 * Singleton contract naming "AuthFlowActivity", whose Parcelable Params carry a single country
 * code string, with ActivityContract.Empty as its second type argument.
 */
package com.zalvetec.navigation.authentication

import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

object AuthFlowActivityContract : ActivityContract<AuthFlowActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "AuthFlowActivity"

    @Parcelize
    data class Params(
        val countryCode: String
    ) : Parcelable
}
