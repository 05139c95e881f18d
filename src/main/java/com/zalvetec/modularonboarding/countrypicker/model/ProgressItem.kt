/*
 * Models two progress states that can be parceled. Progress stores one int, and Indeterminate
 * stores nothing but writes a placeholder int that its creator reads back before returning the
 * singleton. Each subtype has its own static CREATOR, and the sealed parent has none.
 */
package com.zalvetec.modularonboarding.countrypicker.model

import android.os.Parcel
import android.os.Parcelable

sealed class ProgressItem : Parcelable {
    data class Progress(val progress: Int) : ProgressItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(progress)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Progress> {
                // Reads the single int that writeToParcel wrote.
                override fun createFromParcel(parcel: Parcel) = Progress(parcel.readInt())

                override fun newArray(size: Int): Array<Progress?> = arrayOfNulls(size)
            }
        }
    }

    data object Indeterminate : ProgressItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Indeterminate> {
            override fun createFromParcel(parcel: Parcel): Indeterminate {
                // This consumes the placeholder written above so the parcel position stays
                // aligned.
                parcel.readInt()
                return Indeterminate
            }

            override fun newArray(size: Int): Array<Indeterminate?> = arrayOfNulls(size)
        }
    }
}
