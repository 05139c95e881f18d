/*
 * Describes navigation to the activity named RenewAispConnectionActivity, passing an optional
 * connection id and getting back a marker Result. Params writes its id as one nullable string and
 * reads it back with readString, so a null id is carried through the parcel as null. Result is a
 * singleton that writes one placeholder int. Its CREATOR reads that int and returns the same
 * object.
 */
package com.zalvetec.navigation.open_banking

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object RenewAispConnectionContract : ActivityContract<RenewAispConnectionContract.Params, RenewAispConnectionContract.Result> {
    override val ACTIVITY_NAME = "RenewAispConnectionActivity"

    data class Params(val aispConnectionId: String?): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(aispConnectionId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Params(readString())
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Result: Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Consuming the int keeps the parcel position in step with what writeToParcel
                // wrote, even though the value is unused.
                parcel.readInt()
                // The singleton is returned rather than rebuilt, so every read gives back this one
                // instance.
                return Result
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
