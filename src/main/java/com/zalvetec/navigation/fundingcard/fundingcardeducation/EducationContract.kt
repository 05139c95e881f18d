/*
 * Defines the education activity's contract: its launch Params carry one EducationFlow, parcelled
 * by the enum constant's name, and the activity returns no results.
 */
package com.zalvetec.navigation.fundingcard.fundingcardeducation

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object EducationContract : ActivityContract<EducationContract.Params, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "EducationActivity"

    data class Params(val flow: EducationFlow) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written, and createFromParcel passes it to valueOf, so
            // both sides depend on the same enum constant names.
            dest.writeString(flow.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // valueOf throws IllegalArgumentException if the name matches no constant, and !!
                // throws if the parcel holds a null string.
                return Params(
                    EducationFlow.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * operation is kept apart from the constant name and is never parcelled.
     */
    enum class EducationFlow(val operation: String) {
        VerifyCardMicrocharge(operation = "verify_card")
    }
}
