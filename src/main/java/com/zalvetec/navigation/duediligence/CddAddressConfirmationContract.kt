/*
 * Describes how to launch an address confirmation screen: Params carries an Address and one of
 * three due-diligence statuses, all Parcelable so they can be written to a Parcel, and the screen
 * returns ActivityContract.Empty.
 */
package com.zalvetec.navigation.duediligence

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object CddAddressConfirmationContract : ActivityContract<CddAddressConfirmationContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "CddAddressConfirmationActivity"

    /**
     * Sealed with three parameterless objects, so a `when` over a status can be exhaustive without
     * an else branch.
     */
    sealed class CustomerDueDiligenceStatus : Parcelable {
        @Parcelize
        object Dismissible : CustomerDueDiligenceStatus()

        @Parcelize
        object NonDismissible : CustomerDueDiligenceStatus()

        @Parcelize
        object Blocked : CustomerDueDiligenceStatus()
    }

    @Parcelize
    data class Params(
        val address: Address,
        val status: CustomerDueDiligenceStatus
    ) : Parcelable

    @Parcelize
    data class Address(
        val houseNumber: String?,
        val addressLine1: String,
        val addressLine2: String?,
        val postcode: String,
        val city: String,
        val country: String
    ) : Parcelable
}
