package com.zalvetec.navigation.fundingSource.add

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

/**
 * Contract for an Activity to support adding a card.
 */
object AddCardChooseOptionActivityContract : ActivityContract<
        AddCardChooseOptionActivityContract.Params,
        AddCardChooseOptionActivityContract.Result> {

    override val ACTIVITY_NAME: String = "AddCardChooseOptionActivity"
    
    data class Params(
        /**
         * Prefix of all analytics events triggered by the Journey
         */
        val analyticsPrefix: String,
        /**
         * Set of options that user can be given to add a card
         */
        val showOptions: Set<Option> = Option.entries.toSet(),
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(analyticsPrefix)
            // The count goes before the names so createFromParcel knows how many strings to read;
            // an empty set writes only 0.
            out.writeInt(showOptions.size)
            // Options are stored by enum name, so renaming an Option entry makes valueOf fail for
            // parcels written before the rename.
            showOptions.forEach { out.writeString(it.name) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    // Must read in the same order writeToParcel writes: prefix, count, then each
                    // name.
                    val analyticsPrefix = parcel.readString()!!
                    val optionsLength = parcel.readInt()
                    val optionsSet = mutableSetOf<Option>()
                    for (i in 0 until optionsLength) {
                        // valueOf throws IllegalArgumentException for a name that matches no
                        // Option entry.
                        optionsSet.add(Option.valueOf(parcel.readString()!!))
                    }
                    return Params(analyticsPrefix, optionsSet)
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    data class Result(val chosenOption: Option) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stored by enum name and read back with valueOf, so the same renaming rule applies as
            // for Params.
            out.writeString(chosenOption.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    return Result(Option.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
            }
        }

    }

    enum class Option {
        /**
         * Card will be added using contactless input method
         */
        Contactless,

        /**
         * Card will be added using card scanner
         */
        Scan,

        /**
         * Card will be added using manual input.
         */
        Manual
    }
}
