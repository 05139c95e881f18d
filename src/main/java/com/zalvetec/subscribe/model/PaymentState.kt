/*
 * Describes a payment result in one of three forms: success with a date and amount, failure with
 * reason and summary text, or cancellation with two date forms and two flags. Each subclass writes
 * its own fields to a Parcel, and its CREATOR reads them back in the same order. Success nests an
 * AmountData parcelable, which is loaded with this class's class loader.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

sealed class PaymentState : Parcelable {
    data class Success(
        val date: String,
        val amountData: AmountData
    ) : PaymentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
            dest.writeParcelable(amountData, flags)
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // readParcelable is given Success's class loader so AmountData can be resolved,
                // and the !! turns a missing amount into a NullPointerException.
                return Success(parcel.readString()!!, parcel.readParcelable<AmountData>(Success::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Failure(
        val reason: String,
        val summary: String
    ) : PaymentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(reason)
            dest.writeString(summary)
        }

        companion object CREATOR : Parcelable.Creator<Failure> {
            override fun createFromParcel(parcel: Parcel): Failure {
                return Failure(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Failure?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Cancelled(
        val dateDayMonthYear: String,
        val dateDayMonth: String,
        val canCancel: Boolean,
        val isLoadingDisplayed: Boolean = false
    ) : PaymentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dateDayMonthYear)
            dest.writeString(dateDayMonth)
            // Booleans are stored as ints, 1 for true and 0 for false, and are read back as
            // readInt() != 0, so any non-zero value becomes true.
            dest.writeInt(if(canCancel) 1 else 0)
            // isLoadingDisplayed is written even though it defaults to false, so a parceled
            // Cancelled keeps whatever loading value it had.
            dest.writeInt(if(isLoadingDisplayed) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                return Cancelled(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
