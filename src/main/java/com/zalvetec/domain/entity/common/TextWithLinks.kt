/*
 * Holds a text plus its list of links and implements Parcelable by hand. writeToParcel writes the
 * text, then the link count, then each link's three strings. The private Parcel constructor reads
 * them back in that same order, so both sides must change together.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcel
import android.os.Parcelable

data class TextWithLinks(
    val text: String = "",
    val links: List<Link> = emptyList()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        links = buildList {
            // The count written before the elements tells the reader how many Link records follow.
            // A count of zero gives an empty list.
            val size = parcel.readInt()
            repeat(size) {
                // Each element is read through Link's own CREATOR, which reads exactly three
                // strings. This leaves the parcel positioned at the next link.
                add(Link.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(links.size)
        links.forEach { it.writeToParcel(dest, flags) }
    }

    data class Link(
        val placeholder: String,
        val textValue: String,
        val url: String
    ) : Parcelable {

        /**
         * The read order must match Link.writeToParcel: placeholder, then textValue, then url.
         */
        private constructor(parcel: Parcel) : this(
            placeholder = parcel.readString()!!,
            textValue = parcel.readString()!!,
            url = parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placeholder)
            dest.writeString(textValue)
            dest.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(parcel)
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TextWithLinks> {
        override fun createFromParcel(parcel: Parcel): TextWithLinks {
            return TextWithLinks(parcel)
        }

        override fun newArray(size: Int): Array<TextWithLinks?> {
            return arrayOfNulls(size)
        }
    }
}
