package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A satisfaction question answered by ticking any of its options.
 */
@JsonClass(generateAdapter = true)
data class KusCsatCheckboxTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.CHECKBOX.value), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(type)
        parcel.writeStringList(enumeration)
        parcel.writeStringList(enumerationRaw)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatCheckboxTemplate> = object : Parcelable.Creator<KusCsatCheckboxTemplate> {
            override fun createFromParcel(parcel: Parcel) = KusCsatCheckboxTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList(),
            )

            override fun newArray(size: Int) = arrayOfNulls<KusCsatCheckboxTemplate>(size)
        }
    }
}
