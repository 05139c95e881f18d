/*
 * Navigation contract for the card reissue screen, which takes no input and returns a Result
 * holding the chosen card type. The Result crosses activity boundaries as a Parcelable, written as
 * the enum constant's name and rebuilt from it by CREATOR.
 */
package com.zalvetec.navigation.cardReissue

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

public object CardReissueActivityContract : ActivityContract<ActivityContract.Empty, CardReissueActivityContract.Result> {
    override val ACTIVITY_NAME: String = "CardReissueActivity"

    public data class Result(
        val cardType: CardType
    ) : Parcelable {

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant's name is written. createFromParcel maps it back with valueOf, so
            // both sides must share the same names; an unknown name throws
            // IllegalArgumentException, and a null string fails the !! check.
            dest.writeString(cardType.name)
        }

        public enum class CardType {
            PHYSICAL,
            VIRTUAL
        }

        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object: Parcelable.Creator<Result> {
                public override fun createFromParcel(parcel: Parcel): Result = Result(
                    cardType = CardType.valueOf(parcel.readString()!!),
                )
                public override fun newArray(size: Int): Array<Result?> = arrayOfNulls<Result?>(size)
            }
        }
    }
}
