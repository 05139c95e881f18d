/*
 * Defines two payload variants: a list of photo category carousels or a list of offers. Each is
 * parcelled as an element count followed by every element written in sequence. Readers take the
 * count first and then call the element creator that many times, so writing and reading must stay
 * in step. The parent type has no creator, so the caller must already know which variant to read.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed class GroupedOfferDataType : Parcelable {
    data class Categories(val categoryCarousel: List<PhotoCategoryCarousel>) : GroupedOfferDataType() {
        companion object CREATOR : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                val carousalsSize: Int = parcel.readInt()
                val photoCarousalsList: MutableList<PhotoCategoryCarousel> = mutableListOf()
                for (i in 0 until carousalsSize) {
                    // Each element consumes its own bytes from the shared parcel position; a count
                    // of 0 yields an empty list.
                    photoCarousalsList.add(parcelableCreator<PhotoCategoryCarousel>().createFromParcel(parcel)!!)
                }
                return Categories(photoCarousalsList)
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so createFromParcel knows how many elements follow, since
            // nothing else marks the end of the list.
            dest.writeInt(categoryCarousel.size)
            categoryCarousel.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    data class GroupedOffers(val offer: List<Offer>) : GroupedOfferDataType() {
        companion object CREATOR : Parcelable.Creator<GroupedOffers> {
            override fun createFromParcel(parcel: Parcel): GroupedOffers {
                val offerSize: Int = parcel.readInt()
                val offerList: MutableList<Offer> = mutableListOf()
                for (i in 0 until offerSize) {
                    offerList.add(Offer.createFromParcel(parcel))
                }
                return GroupedOffers(offerList)
            }

            override fun newArray(size: Int): Array<GroupedOffers?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(offer.size)
            offer.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
