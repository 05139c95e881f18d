package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable

/** A feature of a product, with its picture ([imageDrawable], a drawable) and links. */
data class Feature(
    val id: String,
    val title: String,
    val thumbnailUrl: String?,
    val imageDrawable: Int?,
    val description: String?,
    val links: List<ExtraLink>?,
    val details: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(thumbnailUrl)
        dest.writeValue(imageDrawable)
        dest.writeString(description)
        dest.writeValue(links)
        dest.writeString(details)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Feature> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = Feature(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readValue(ExtraLink::class.java.classLoader) as List<ExtraLink>?,
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Feature>(size)
        }
    }
}
