/*
 * Carries one security-question answer together with the id of its question, in a form that can be
 * written to and rebuilt from an Android Parcel.
 */
package com.zalvetec.passcodereset.model

import android.os.Parcel
import android.os.Parcelable

data class PasscodeResetAnswer(val answer: String, val questionId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes answer first and questionId second. createFromParcel reads the two strings back in
     * that same order, so any change here must be matched there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(answer)
            writeString(questionId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasscodeResetAnswer> =
            object : Parcelable.Creator<PasscodeResetAnswer> {
                // The !! turns a null string read from the parcel into an exception.
                override fun createFromParcel(parcel: Parcel) =
                    PasscodeResetAnswer(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int) = arrayOfNulls<PasscodeResetAnswer?>(size)
            }
    }
}
