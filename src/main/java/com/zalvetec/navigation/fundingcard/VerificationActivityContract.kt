/*
 * Defines the contract for VerificationActivity: Params sends a card id, its verification status
 * and method, and three flags in, and VerificationResult sends back an optional verifyLater choice
 * and a card id. Each class writes its fields in a fixed order that its CREATOR reads back in that
 * same order, so a new field must be added to both at the same position.
 */
package com.zalvetec.navigation.fundingcard

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object VerificationActivityContract : ActivityContract<VerificationActivityContract.Params, VerificationActivityContract.VerificationResult> {

    override val ACTIVITY_NAME: String = "VerificationActivity"

    data class VerificationResult(
            val verifyLater: Boolean? = null,
            val cardId: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Nullable flag: a presence marker followed by the value
            if (verifyLater == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: verifyLater = false writes 1 then 0, while null writes only 0, so the
                // reader must check the marker before reading a second int.
                writeInt(if (verifyLater) 1 else 0)
            }
            writeString(cardId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VerificationResult> {
                override fun createFromParcel(parcel: Parcel) = VerificationResult(
                        verifyLater = let { if (parcel.readInt() == 0) null else parcel.readInt() != 0 },
                        cardId = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<VerificationResult>(size)
            }
        }
    }

    data class Params(
            val cardId: String,
            val verificationStatus: String,
            val verificationMethod: String,
            val fromWallet: Boolean = false,
            val allowSkipVerification: Boolean = true,
            val isDigitalFirstUser: Boolean = false
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(cardId)
            writeString(verificationStatus)
            writeString(verificationMethod)
            writeInt(if (fromWallet) 1 else 0)
            writeInt(if (allowSkipVerification) 1 else 0)
            writeInt(if (isDigitalFirstUser) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                // The !! holds for parcels written by Params, whose strings are non-nullable, but
                // a parcel carrying a null string here throws. Booleans come back from the 1/0
                // ints as != 0.
                override fun createFromParcel(parcel: Parcel) = Params(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
}
