/*
 * Declares the contract for the repayments-setup activity. Its Parcelable Params holds two flags
 * and an optional nested SuccessDialogData with two integer ids and string arguments. Params
 * writes its flags, then a presence marker, and only then hands off to SuccessDialogData's own
 * writer, so the reader must consume fields in exactly that sequence.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object FaafsSetupRepaymentsActivityContract : ActivityContract<FaafsSetupRepaymentsActivityContract.Params, Empty> {
    override val ACTIVITY_NAME = "FaafsSetupRepaymentsActivity"

    data class SuccessDialogData(
        val titleId: Int,
        val subtitleId: Int,
        val args: List<String> = emptyList()
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // createFromParcel reads these back in this order: title id, subtitle id, then the
            // list.
            dest.writeInt(titleId)
            dest.writeInt(subtitleId)
            dest.writeStringList(args)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuccessDialogData> {
                override fun createFromParcel(parcel: Parcel): SuccessDialogData {
                    // The !! holds for data from writeToParcel above, because args is non-null, so
                    // a non-null list is always written.
                    return SuccessDialogData(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<SuccessDialogData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Params(
        val showIntro: Boolean = true,
        val showSuccess: Boolean = true,
        val successDialogData: SuccessDialogData? = null
    ) : Parcelable {

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Booleans go out as 1 or 0, and the reader treats any non-zero value as true.
            dest.writeInt(if (showIntro) 1 else 0)
            dest.writeInt(if (showSuccess) 1 else 0)
            // Presence marker: with showIntro=false, showSuccess=true and no dialog data, the ints
            // written are 0, 1, 0.
            dest.writeInt(if (successDialogData == null) 0 else 1)
            successDialogData?.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    // On a marker of 0, reading stops. Otherwise the nested CREATOR continues from
                    // the same parcel position.
                    return Params(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            SuccessDialogData.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
}
