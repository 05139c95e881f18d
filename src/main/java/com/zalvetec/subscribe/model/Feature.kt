/*
 * Describes a feature with text, images and optional links, stored in a Parcel in a fixed field
 * order. The nullable imageDrawable and links are each preceded by a 0/1 presence int. Links are
 * written inline as a count followed by each ExternalLink, so the reading constructor must match
 * writeToParcel step for step.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class Feature(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val imageDrawable: Int?,
    val description : String,
    val links: List<ExternalLink>?,
    val details: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else {
            // links are written as a count followed by the items, with no per-item marker
            val size = parcel.readInt()
            val list = ArrayList<ExternalLink>(size)
            for (i in 0 until size) list.add(ExternalLink.CREATOR.createFromParcel(parcel))
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(thumbnailUrl)
        if(imageDrawable == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(imageDrawable)
        }
        dest.writeString(description)
        if(links == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // details may be null, and writeString records that null, so the constructor reads it
        // without a non-null assertion.
        dest.writeString(details)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel) = Feature(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Feature>(size)
    }
}
