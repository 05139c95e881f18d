/*
 * Holds one feedback question with an id, a type and a prompt. Moshi generates its JSON adapter,
 * and Parcelable is written by hand. writeToParcel and Creator.createFromParcel must handle the
 * three strings in the same order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatQuestion(
        val id: String,
        val type: String,
        val prompt: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatQuestion> = Creator()
    }

    /**
     * This field order must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(prompt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<KusCsatQuestion> {
        /**
         * Each !! throws if the parcel yields a null string, since no property here is nullable.
         */
        override fun createFromParcel(parcel: Parcel): KusCsatQuestion {
            return KusCsatQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KusCsatQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
