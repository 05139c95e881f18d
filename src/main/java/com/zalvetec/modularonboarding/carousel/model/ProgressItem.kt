/*
 * Holds progress state in a parcelable sealed type. Progress writes its one Int and reads it back,
 * while Indeterminate relies on Parcelize.
 */
package com.zalvetec.modularonboarding.carousel.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Either a determinate [Progress] value or [Indeterminate].
 */
sealed class ProgressItem : Parcelable {
    data class Progress(
        val progress: Int,
    ) : ProgressItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // No range check is applied, so a value such as 150 is restored as 150.
            dest.writeInt(progress)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Progress> =
                object : Parcelable.Creator<Progress> {
                    // This reads one int, matching the single writeInt in writeToParcel.
                    override fun createFromParcel(parcel: Parcel): Progress = Progress(parcel.readInt())

                    override fun newArray(size: Int): Array<Progress?> = arrayOfNulls(size)
                }
        }
    }

    @Parcelize
    data object Indeterminate : ProgressItem()
}
