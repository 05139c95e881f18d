/*
 * Describes navigation to the activity named ManageAccountActivity. Params carries the destination
 * to open first, and Results is a single shared object. Params writes its destination as a nested
 * Parcelable, and its CREATOR reads it back with the class loader of Params. Results writes one
 * placeholder int, which its CREATOR reads and discards. The three integer constants sit beside
 * these for callers to use.
 */
package com.zalvetec.navigation.open_banking

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination

object ManageAccountContract : ActivityContract<ManageAccountContract.Params, ManageAccountContract.Results> {
    override val ACTIVITY_NAME = "ManageAccountActivity"

    const val MANAGE_CONNECTION_REQUEST_CODE = 100

    const val CONNECTION_REVOKED_SUCCESS = 200
    const val LINKED_CARDS_UPDATED_SUCCESS = 201

    data class Params(
        val startDestination: ManageAccountDestination,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(startDestination, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // The !! throws when the parcel holds null here, so no Params is built without
                    // a start destination.
                    Params(readParcelable<ManageAccountDestination>(Params::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Results : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel): Results {
                // Reading the int keeps the parcel position in step with the single writeInt in
                // writeToParcel.
                parcel.readInt()
                // Returning the object itself means unparcelling never creates a second Results.
                return Results
            }

            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }
    }
}
