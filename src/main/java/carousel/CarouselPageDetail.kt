/*
 * Carries one carousel page's string and drawable resource ids across a Parcel. Each nullable
 * field is written as a flag, 0 for null and 1 for present, followed by the value only when
 * present; the creator reads the fields back in the same order.
 */
package carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CarouselPageDetail(
    @StringRes val headerText: Int,
    @DrawableRes val headerImage: Int? = null,
    @StringRes val bodyText: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(headerText)
        if (headerImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerImage)
        }

        if (bodyText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bodyText)
        }
    }

    class CarouselPageDetailCreator : Parcelable.Creator<CarouselPageDetail> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in write order;
         * for example, the ints 5, 0, 1, 9 become headerText 5, no image and bodyText 9.
         */
        override fun createFromParcel(parcel: Parcel) = CarouselPageDetail(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<CarouselPageDetail?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselPageDetail> = CarouselPageDetailCreator()
    }
}
