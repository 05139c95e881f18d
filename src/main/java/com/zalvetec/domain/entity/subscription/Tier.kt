/*
 * Maps tier names and integer values onto a fixed enum, falling back to UNKNOWN for any input that
 * matches no entry, and parcels a tier by its constant name.
 */
package com.zalvetec.domain.entity.subscription

import android.os.Parcel
import android.os.Parcelable

enum class Tier(val value: Int, val tierName: String) : Parcelable {
    BLUE(0, "blue"),
    BLACK(1, "black"),
    METAL(2, "metal"),
    SAMSUNG(3, "samsung"),
    X(4, "x"),
    LEGACY(-1, "legacy"),
    UNKNOWN(-2, "unknown");

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Tier> = Creator()

        /**
         * Given a user_tier name string returns a Tier value.
         * @param name the name of the value to get
         * @return the Tier value
         */
        fun getTierByName(name: String?): Tier {
            // The match ignores case, so "BLUE" and "blue" both give BLUE; a null name matches
            // nothing and yields UNKNOWN.
            val tier = values().find { it.tierName.equals(name, true) }
            return tier ?: UNKNOWN
        }

        fun getTierByValue(value: Int?): Tier {
            // For example, -1 returns LEGACY, while -2, null or 7 all return UNKNOWN.
            val tier = values().find { it.value == value }
            return tier ?: UNKNOWN
        }
    }

    class Creator : Parcelable.Creator<Tier> {
        /**
         * Reverses writeToParcel through the constant name; valueOf throws if that name is not a
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): Tier = Tier.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Tier?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
