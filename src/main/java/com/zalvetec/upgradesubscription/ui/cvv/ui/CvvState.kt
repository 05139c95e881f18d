/*
 * Models UI state as a sealed hierarchy that the uniflow framework can hold and Android can
 * parcel. Loading carries no data and always restores to the same singleton. Loaded holds the card
 * fields, a cvv that defaults to empty, and the selected subscription details. Each Loaded field
 * is written and read back in one fixed order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import io.uniflow.core.flow.data.UIState

sealed class CvvState : UIState(), Parcelable {

    object Loading : CvvState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int is read and discarded in createFromParcel; removing one side without the
            // other would shift every value read after this object in a shared parcel.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                // Returns the object singleton, so a restored Loading is the same instance as
                // Loading.
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Loaded(
        val lastFourDigits: String,
        val cardNickname: String,
        val cardId: String,
        val cvv: String = "",
        val expireMonth: Int,
        val expireYear: Int,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
        val hasMoreCards: Boolean
    ) : CvvState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(lastFourDigits)
            dest.writeString(cardNickname)
            dest.writeString(cardId)
            dest.writeString(cvv)
            dest.writeInt(expireMonth)
            dest.writeInt(expireYear)
            // Written with its class name, so it is read back with readParcelable at this same
            // position.
            dest.writeParcelable(selectedSubscriptionDetails, flags)
            // The boolean is stored as 1 or 0; createFromParcel treats any nonzero int as true.
            dest.writeInt(if (hasMoreCards) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                // Arguments are read by position in the exact order writeToParcel writes them;
                // each !! throws if a string or the parcelable comes back null.
                return Loaded(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(SelectedSubscriptionDetails::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }
}
