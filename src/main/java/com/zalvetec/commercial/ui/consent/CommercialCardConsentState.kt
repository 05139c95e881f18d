/*
 * Defines the consent screen's view states: Init, Loading, Error and Loaded. Each state is a
 * ViewState that can be written to and rebuilt from a Parcel. The two singleton states write a
 * single int marker. Error and Loaded write their fields in a fixed order that their CREATOR reads
 * back in the same order.
 */
package com.zalvetec.commercial.ui.consent

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.commercial.model.CommercialCardConsentInformation
import com.zalvetec.presenter.ViewState

sealed class CommercialCardConsentState : ViewState(), Parcelable {
    object Init : CommercialCardConsentState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Init> = object : Parcelable.Creator<Init> {
            override fun createFromParcel(parcel: Parcel): Init {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                // Returning the existing object means a restored Init is the same instance, so
                // reference equality still holds.
                return Init
            }

            override fun newArray(size: Int): Array<Init?> = arrayOfNulls(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker is read back and discarded in createFromParcel, so this write and that
            // read must be kept or removed together.
            dest.writeInt(1)
        }
    }

    object Loading : CommercialCardConsentState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
        override fun describeContents() = 0
        /**
         * Pairs with the parcel.readInt() in Loading's CREATOR, the same way Init's marker does.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class Error(
        val title: Int,
        val message: Int
    ) : CommercialCardConsentState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                // Kotlin evaluates arguments left to right, so the first int read becomes title
                // and the second becomes message.
                override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Title is written before message, which matches the read order in CREATOR; swapping
            // either side swaps the two values.
            dest.writeInt(title)
            dest.writeInt(message)
        }
    }

    data class Loaded(
        val commercialCardConsentInformation: CommercialCardConsentInformation,
        val employmentCodeType: Int
    ) : CommercialCardConsentState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(parcel: Parcel): Loaded =
                    Loaded(CommercialCardConsentInformation.CREATOR.createFromParcel(parcel), parcel.readInt())

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            commercialCardConsentInformation.writeToParcel(dest, flags)
            dest.writeInt(employmentCodeType)
        }
    }
}
