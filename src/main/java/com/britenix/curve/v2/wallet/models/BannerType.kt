/*
 * BannerType is a Parcelable banner holding a title, a message, an icon, an accent colour and an
 * action string. Parceling writes these five fields in declaration order, with icon and
 * accentColor written as nested Parcelables, and createFromParcel reads them back in the same
 * sequence.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AccentColor
import com.zalvetec.domain.entity.common.IconType

data class BannerType(
    val title: String,
    val message: String,
    val icon: IconType,
    val accentColor: AccentColor,
    val action: String,
) : Parcelable {
    /**
     * A banner counts as empty when its title, message and action are all blank, even if icon and
     * accentColor are set.
     */
    fun isEmpty(): Boolean = (title.isBlank() && message.isBlank() && action.isBlank())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        // Nested Parcelables are written with their class name, so the reader needs a class loader
        // that can resolve IconType and AccentColor.
        dest.writeParcelable(icon, flags)
        dest.writeParcelable(accentColor, flags)
        dest.writeString(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerType> = object : Parcelable.Creator<BannerType> {
            override fun createFromParcel(parcel: Parcel): BannerType {
                return BannerType(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(BannerType::class.java.classLoader)!!,
                    parcel.readParcelable(BannerType::class.java.classLoader)!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<BannerType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
