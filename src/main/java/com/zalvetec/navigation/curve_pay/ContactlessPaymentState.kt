package com.zalvetec.navigation.curve_pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The stage of a contactless payment that the payment screen shows.
 */
sealed class ContactlessPaymentState : Parcelable {
    @Parcelize
    object PFP : ContactlessPaymentState()

    @Parcelize
    object Started : ContactlessPaymentState()

    @Parcelize
    object AuthenticationRequired : ContactlessPaymentState()

    @Parcelize
    object Complete : ContactlessPaymentState()

    @Parcelize
    data class Error(val errorType: PaymentErrorType) : ContactlessPaymentState()
}
