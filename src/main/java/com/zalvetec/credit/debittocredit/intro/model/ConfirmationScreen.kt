/*
 * Carries the confirmation screen's text, an optional Address and a virtual-card flag, and
 * flattens them into a Parcel. The address is nested inline in the same parcel behind a presence
 * flag, and the boolean is stored as an int. CREATOR must read everything in exactly the order
 * writeToParcel writes it.
 */
package com.zalvetec.credit.debittocredit.intro.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationScreen(
    val userInfoTitle: String,
    val userInfoSubtitle: String,
    val userInfoFootnote: String,
    val address: Address?,
    val isVirtualCard: Boolean = false,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationScreen> = object : Parcelable.Creator<ConfirmationScreen> {
            override fun createFromParcel(parcel: Parcel): ConfirmationScreen {
                // The three texts are read with !!, so a parcel holding null in any of them throws
                // instead of building a screen.
                return ConfirmationScreen(
                    userInfoTitle = parcel.readString()!!,
                    userInfoSubtitle = parcel.readString()!!,
                    userInfoFootnote = parcel.readString()!!,
                    address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                    isVirtualCard =
                        when (val int = parcel.readInt()) {
                            // Only 0 gives false; 1 from writeToParcel, or any other nonzero int,
                            // gives true.
                            0 -> false
                            else -> int != 0
                        },
                )
            }

            override fun newArray(size: Int): Array<ConfirmationScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userInfoTitle)
        parcel.writeString(userInfoSubtitle)
        parcel.writeString(userInfoFootnote)
        // The 0/1 flag must come before the address fields, because CREATOR reads it first to
        // decide whether to call Address.CREATOR.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address writes its six strings into this same parcel without a length, so the
            // flag that follows lands right after them.
            address.writeToParcel(parcel, flags)
        }
        // The flag is stored as 1 for true and 0 for false.
        parcel.writeInt(
            when (isVirtualCard) {
                true -> 1
                false -> 0
            },
        )
    }
}
