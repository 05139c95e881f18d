package com.zalvetec.navigation.curvecard.confirmaddress

import android.os.Parcelable
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

/**
 * Opens the address confirmation screen for the home or the shipping address; it ends with the
 * confirmed address, a request to verify the user, or nothing.
 */
object ConfirmAddressActivityContract :
    ActivityContract<ConfirmAddressActivityContract.Params, ConfirmAddressActivityContract.Results> {

    override val ACTIVITY_NAME: String = "ConfirmAddressActivity"

    @Parcelize
    data class Params(
        val trackingOrigin: TrackingOrigin,
        val changeAddressType: ChangeAddressType,
        val source: Source = Source.Default
    ) : Parcelable

    /**
     * Which flow the screen's events are tracked under.
     */
    sealed class TrackingOrigin : Parcelable {
        @Parcelize
        object CardReissue : TrackingOrigin()

        @Parcelize
        data class Default(val featureProperty: FeatureProperty? = null) : TrackingOrigin()
    }

    enum class ChangeAddressType {
        HomeAddress,
        ShippingAddress
    }

    /**
     * The flow that opened the screen; the commercial card flow brings its employment code and
     * the dialog shown on success.
     */
    sealed class Source : Parcelable {
        @Parcelize
        object Default : Source()

        @Parcelize
        data class CommercialCardFlow(
            val employmentCode: Int,
            val successDialog: SuccessDialog
        ) : Source()
    }

    /**
     * String resources of a success dialog.
     */
    @Parcelize
    data class SuccessDialog(val title: Int, val description: Int, val cta: Int) : Parcelable

    sealed class Results : Parcelable {
        @Parcelize
        data class Address(
            val houseNumber: String?,
            val line1: String,
            val line2: String?,
            val city: String,
            val country: String,
            val postcode: String
        ) : Results()

        @Parcelize
        object VerifyUser : Results()

        @Parcelize
        object Empty : Results()
    }
}
