/*
 * Carries a payment card's display text, image reference and optional PaymentState across an
 * Android Parcel, written and read by hand.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetails(
    val title: String,
    val subtitle: String,
    val image: String,
    val paymentCardId: String,
    val paymentState: PaymentState?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
        dest.writeString(paymentCardId)
        // The nested state goes last, after the four strings, and a null state is allowed here and
        // comes back as null on read.
        dest.writeParcelable(paymentState, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            // Reads must follow writeToParcel's order exactly, and each string read uses !!, so a
            // null string in the parcel throws instead of being passed on.
            return PaymentDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PaymentDetails::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
