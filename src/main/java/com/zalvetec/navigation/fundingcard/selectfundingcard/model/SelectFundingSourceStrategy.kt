/*
 * Carries the setup for a funding-source selection screen through a Parcel, with the Parcelable
 * contract written by hand. writeToParcel writes the origin enum's name, the title and the
 * subtitle, then handles each of the four optional configs in turn: an int flag (0 for null, 1 for
 * present), followed by that config's own fields written inline. CREATOR.createFromParcel reads
 * the values back in exactly the same order, so both methods must change together.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable

data class SelectFundingSourceStrategy(
    val origin: SelectFundingSourceOrigin,
    val title: String,
    val subtitle: String,
    val displayConfirmation: ConfirmationConfig? = null,
    val selectedSourceConfig: SelectedFundingSourceConfig? = null,
    val authenticationConfig: AuthenticationConfig? = null,
    val addFundingSourceConfig: AddFundingSourceConfig? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The enum is stored by name. On read, valueOf throws IllegalArgumentException if the
            // name matches no current constant.
            writeString(origin.name)
            writeString(title)
            writeString(subtitle)
            // The 0/1 flag tells the reader whether nested fields follow. The nested config writes
            // straight into this parcel, so the reader calls that type's CREATOR directly.
            if (displayConfirmation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                displayConfirmation.writeToParcel(dest, flags)
            }

            if (selectedSourceConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedSourceConfig.writeToParcel(dest, flags)
            }

            if (authenticationConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                authenticationConfig.writeToParcel(dest, flags)
            }

            if (addFundingSourceConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                addFundingSourceConfig.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectFundingSourceStrategy> {
        /**
         * Reads mirror the write order one for one. The three strings are never written as null,
         * so the !! only fail if the parcel is out of step.
         */
        override fun createFromParcel(parcel: Parcel) = SelectFundingSourceStrategy(
            SelectFundingSourceOrigin.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ConfirmationConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SelectedFundingSourceConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AuthenticationConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AddFundingSourceConfig.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectFundingSourceStrategy>(size)
    }

}
