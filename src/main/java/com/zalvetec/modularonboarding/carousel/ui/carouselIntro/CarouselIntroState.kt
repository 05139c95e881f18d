/*
 * Defines the carousel intro screen's two view states: Init, which holds no data, and Loaded,
 * which holds the pages, the current page and its position, and a reload flag. Both are Parcelable
 * so they can be written out and restored. Each CREATOR reads fields in exactly the order its
 * writeToParcel writes them. If one side changes without the other, later fields are read from the
 * wrong offsets.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData
import com.zalvetec.presenter.ViewState

sealed class CarouselIntroState : ViewState(), Parcelable {
    data object Init : CarouselIntroState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Init carries no data. It writes one int so that its creator has a matching value to
         * consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Init> = object : Parcelable.Creator<Init> {
            override fun createFromParcel(parcel: Parcel): Init {
                // This consumes the int written above and returns the singleton, so restoring
                // never creates a second Init.
                parcel.readInt()
                return Init
            }

            override fun newArray(size: Int): Array<Init?> {
                return arrayOfNulls<Init>(size)
            }
        }
    }

    data class Loaded(
        val pages: List<CarouselIntroPageData>,
        val currentPage: CarouselIntroPageData,
        val currentPagePosition: Int,
        val isReloadRequired: Boolean = false
    ) : CarouselIntroState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so that createFromParcel knows how many pages follow. For
            // example, three pages write 3 and then three parcelables.
            dest.writeInt(pages.size)
            pages.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeParcelable(currentPage, flags)
            dest.writeInt(currentPagePosition)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            dest.writeInt(if (isReloadRequired) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Loaded {
                    val size = parcel.readInt()
                    val pages = ArrayList<CarouselIntroPageData?>(size)
                    repeat(size) {
                        // readParcelable can return null, so the list is typed as nullable while
                        // it fills.
                        val page = parcel.readParcelable<CarouselIntroPageData>(Loaded::class.java.classLoader)
                        pages.add(page)
                    }
                    // The !! makes an absent current page fail at once with NullPointerException
                    // instead of building a Loaded with a null page.
                    val currentPage = parcel.readParcelable<CarouselIntroPageData>(Loaded::class.java.classLoader)!!
                    val currentPagePosition = parcel.readInt()
                    val isReloadRequired = parcel.readInt() != 0
                    // The cast reuses the filled list as the pages value without copying it.
                    return Loaded(pages as List<CarouselIntroPageData>, currentPage, currentPagePosition, isReloadRequired)
                }

                override fun newArray(size: Int): Array<Loaded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
