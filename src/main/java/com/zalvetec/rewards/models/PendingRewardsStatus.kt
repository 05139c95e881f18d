/*
 * Models a pending reward's status as a sealed set of five singleton objects, each parcelable on
 * its own. Every object writes one placeholder int, and its Creator consumes that int and returns
 * the same singleton. Which status comes back therefore depends on the class name that
 * writeParcelable records in PendingReward, not on the written value.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

sealed class PendingRewardsStatus : Parcelable {
    object PENDING : PendingRewardsStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<PENDING> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 carries no status information. It only keeps one int written for each
            // int read.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<PENDING> {
            override fun createFromParcel(parcel: Parcel): PENDING {
                // The placeholder is discarded, but reading it moves the parcel position past this
                // object before the next field.
                parcel.readInt()
                // Returning the singleton keeps identity comparisons and when branches working
                // after unparceling.
                return PENDING
            }

            override fun newArray(size: Int): Array<PENDING?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout as PENDING: one placeholder int, restored as this singleton.
     */
    object PROCESSING : PendingRewardsStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<PROCESSING> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<PROCESSING> {
            override fun createFromParcel(parcel: Parcel): PROCESSING {
                // The read must stay in step with the single int written above.
                parcel.readInt()
                return PROCESSING
            }

            override fun newArray(size: Int): Array<PROCESSING?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single placeholder int as the other statuses.
     */
    object PAID : PendingRewardsStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<PAID> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<PAID> {
            override fun createFromParcel(parcel: Parcel): PAID {
                parcel.readInt()
                return PAID
            }

            override fun newArray(size: Int): Array<PAID?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Restored only by its class name, like every other status object.
     */
    object INVALID : PendingRewardsStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<INVALID> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<INVALID> {
            override fun createFromParcel(parcel: Parcel): INVALID {
                parcel.readInt()
                return INVALID
            }

            override fun newArray(size: Int): Array<INVALID?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same pattern; a new status object needs its own CREATOR and a placeholder
     * write/read pair that match.
     */
    object UNKNOWN : PendingRewardsStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<UNKNOWN> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<UNKNOWN> {
            override fun createFromParcel(parcel: Parcel): UNKNOWN {
                parcel.readInt()
                return UNKNOWN
            }

            override fun newArray(size: Int): Array<UNKNOWN?> {
                return arrayOfNulls(size)
            }
        }
    }
}
