/*
 * Holds a single-choice (radio) question template with its id, prompt, a required flag, an
 * optional type, and its option lists. The constructor passes RADIO's string value to
 * KusCsatQuestionTemplate. Moshi generates the JSON adapter, and Parcelable is written by hand
 * with matching field order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatRadioTemplate(
        override val id: String,
        val prompt: String,
        val isRequired: Boolean,
        val type: String?,
        val enumeration: List<String>,
        val enumerationRaw: List<String>?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO.value), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatRadioTemplate> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        // The boolean is written as 1 or 0, and createFromParcel reads any nonzero value back as
        // true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(type)
        parcel.writeStringList(enumeration)
        // enumerationRaw may be null; Android's writeStringList and createStringArrayList carry a
        // null list through, so createFromParcel does not apply !! to this field.
        parcel.writeStringList(enumerationRaw)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<KusCsatRadioTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatRadioTemplate {
            // Values are read in the same order they were written; !! throws if a required string
            // or enumeration comes back null.
            return KusCsatRadioTemplate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatRadioTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
