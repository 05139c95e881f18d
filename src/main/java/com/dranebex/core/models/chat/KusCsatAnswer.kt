package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer to one question of a satisfaction form.
 */
data class KusCsatAnswer(
    val id: String,
    val answer: Any?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(answer)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatAnswer> = object : Parcelable.Creator<KusCsatAnswer> {
            override fun createFromParcel(parcel: Parcel) =
                KusCsatAnswer(parcel.readString()!!, parcel.readValue(KusCsatAnswer::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<KusCsatAnswer>(size)
        }
    }
}
