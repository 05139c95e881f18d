package com.zalvetec.credit.ibl.swipeineligble.model

import android.os.Parcel
import android.os.Parcelable

sealed class FlexSwipeIneligibleReason : Parcelable {
    object BlockedAccount : FlexSwipeIneligibleReason() {
        /**
         * Each object needs its own CREATOR because readParcelable looks up the creator by the
         * concrete class name written with it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedAccount> = Creator()

        class Creator : Parcelable.Creator<BlockedAccount> {
            override fun createFromParcel(parcel: Parcel): BlockedAccount {
                parcel.readInt()
                return BlockedAccount
            }

            override fun newArray(size: Int): Array<BlockedAccount?> = arrayOfNulls(size)
        }
    }

    object Transaction : FlexSwipeIneligibleReason() {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = Creator()

        class Creator : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                parcel.readInt()
                return Transaction
            }

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance marshaled representation. For example, if the object will
     * include a file descriptor in the output of [writeToParcel],
     * the return value of this method must include the
     * [Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Every subclass writes this placeholder int, and each Creator reads and discards it;
        // removing either side shifts whatever is read next.
        dest.writeInt(1)
    }
}
