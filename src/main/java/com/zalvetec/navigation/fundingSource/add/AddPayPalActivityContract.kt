/*
 * Defines the typed input and output for launching the screen that adds a PayPal funding source,
 * and makes both sides Parcelable by hand. Params carries where the flow started and whether to
 * show loading. Result is a sealed hierarchy: one success case carrying the new funding source id,
 * and a set of singleton error cases. Each createFromParcel must read fields in exactly the order
 * its writeToParcel wrote them, or reading misaligns.
 */
package com.zalvetec.navigation.fundingSource.add

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

object AddPayPalActivityContract :
    ActivityContract<AddPayPalActivityContract.Params, AddPayPalActivityContract.Result> {

    override val ACTIVITY_NAME = "AddPayPalActivity"

    /**
     * showLoading defaults to false, so callers that pass only an origin get no loading state.
     */
    data class Params(val origin: Origin, val showLoading: Boolean = false) : Parcelable {
        enum class Origin {
            Onboarding,
            Wallet,
        }

        override fun describeContents() = 0

        /**
         * The enum is written by name, then the flag as 1 or 0; for example, Params(Wallet, true)
         * writes "Wallet" and then 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(origin.name)
            writeInt(if (showLoading) 1 else 0)
        }

        /**
         * Naming the companion CREATOR yields the static CREATOR field that Android's Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * Origin.valueOf throws IllegalArgumentException for an unknown name, and the !!
             * throws on a null string, so renaming an enum constant breaks reading parcels written
             * under the old name.
             */
            override fun createFromParcel(parcel: Parcel) = Params(
                origin = Origin.valueOf(parcel.readString()!!),
                showLoading = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }

    /**
     * Being sealed, Result lets a caller handle every outcome in an exhaustive when without an
     * else branch.
     */
    sealed class Result : Parcelable {
        data class Success(
            val addedFundingSourceId: String
        ) : Result() {
            override fun describeContents() = 0

            /**
             * Only the id is written, so adding a field to Success also means adding a matching
             * read in createFromParcel below.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(addedFundingSourceId)
            }

            companion object CREATOR : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel) = Success(
                    addedFundingSourceId = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Success>(size)
            }
        }

        /**
         * Every error is a stateless object, so callers can compare results by identity or match
         * them with is.
         */
        sealed class Error : Result() {
            object NoInternet : Error() {
                override fun describeContents() = 0
                /**
                 * A single int is written and then read back and discarded, which keeps the parcel
                 * position in step; createFromParcel returns the existing singleton rather than a
                 * new instance.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR = object : Parcelable.Creator<NoInternet> {
                    override fun createFromParcel(parcel: Parcel): NoInternet {
                        parcel.readInt()
                        return NoInternet
                    }

                    override fun newArray(size: Int): Array<NoInternet?> = arrayOfNulls(size)
                }
            }

            object ServerError : Error() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR = object : Parcelable.Creator<ServerError> {
                    override fun createFromParcel(parcel: Parcel): ServerError {
                        parcel.readInt()
                        return ServerError
                    }

                    override fun newArray(size: Int): Array<ServerError?> = arrayOfNulls(size)
                }
            }

            object PayPalInactiveAccountExists : Error() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR = object : Parcelable.Creator<PayPalInactiveAccountExists> {
                    override fun createFromParcel(parcel: Parcel): PayPalInactiveAccountExists {
                        parcel.readInt()
                        return PayPalInactiveAccountExists
                    }

                    override fun newArray(size: Int): Array<PayPalInactiveAccountExists?> =
                        arrayOfNulls(size)
                }
            }

            object PayPalAccountAlreadyLinked : Error() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR = object : Parcelable.Creator<PayPalAccountAlreadyLinked> {
                    override fun createFromParcel(parcel: Parcel): PayPalAccountAlreadyLinked {
                        parcel.readInt()
                        return PayPalAccountAlreadyLinked
                    }

                    override fun newArray(size: Int): Array<PayPalAccountAlreadyLinked?> =
                        arrayOfNulls(size)
                }
            }

            /**
             * Like the other error objects, this one writes one int and restores itself as the
             * same singleton; any new Error case needs its own CREATOR in the same shape.
             */
            object PayPalAccountCountryUnsupported : Error() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR = object : Parcelable.Creator<PayPalAccountCountryUnsupported> {
                    override fun createFromParcel(parcel: Parcel): PayPalAccountCountryUnsupported {
                        parcel.readInt()
                        return PayPalAccountCountryUnsupported
                    }

                    override fun newArray(size: Int): Array<PayPalAccountCountryUnsupported?> =
                        arrayOfNulls(size)
                }
            }
        }
    }
}
