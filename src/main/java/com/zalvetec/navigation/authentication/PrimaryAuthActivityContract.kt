/*
 * Defines the launch parameters and returned result of the primary auth activity as hand-written
 * Parcelables. Each writeToParcel and its matching createFromParcel must keep the same field
 * order.
 */
package com.zalvetec.navigation.authentication

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

object PrimaryAuthActivityContract :
        ActivityContract<PrimaryAuthActivityContract.Params, PrimaryAuthActivityContract.Results> {
    override val ACTIVITY_NAME = "PrimaryAuthActivity"

    data class Params(val countryCode: String, val useEmail: Boolean, val email: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCode)
            dest.writeInt(if (useEmail) 1 else 0)
            // writeString accepts null, so email can round-trip as null. countryCode is also
            // written with writeString but is read back with !!, so a null there would fail on
            // read.
            dest.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Params {
                    // The constructor arguments are evaluated left to right, which reads
                    // countryCode, the useEmail int and then email, in write order.
                    return Params(parcel.readString()!!, parcel.readInt() != 0, parcel.readString())
                }
            }
        }
    }

    /**
     * isPasscodeReset defaults to false but is always written and read, so a parcel holds three
     * ints.
     */
    data class Results(val isCreated: Boolean, val isAccountRecovery: Boolean, val isPasscodeReset: Boolean = false) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isCreated) 1 else 0)
            dest.writeInt(if (isAccountRecovery) 1 else 0)
            dest.writeInt(if (isPasscodeReset) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Results> {
                override fun newArray(size: Int): Array<Results?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Results {
                    // The three ints map positionally to isCreated, isAccountRecovery and
                    // isPasscodeReset. For example, 1, 0, 0 gives a created account with no
                    // recovery and no reset.
                    return Results(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                }

            }
        }

    }
}
