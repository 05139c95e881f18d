/*
 * Describes a rating scale with two end labels, a scale type and an option count, read from JSON
 * by Moshi. It is parcelled as four fields in a fixed order: two strings, the type's enum name and
 * the int. Creator reads them back in the same order, and a null string fails through !!.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatScale(
  val labelHigh: String,
  val labelLow: String,
  val type: KusSatisfactionScaleType,
  val options: Int
) : Parcelable {
  class Creator : Parcelable.Creator<KusCsatScale> {
    override fun createFromParcel(parcel: Parcel) =
      KusCsatScale(
        parcel.readString()!!,
        parcel.readString()!!,
        KusSatisfactionScaleType.valueOf(parcel.readString()!!),
        parcel.readInt()
      )

    override fun newArray(size: Int) = arrayOfNulls<KusCsatScale>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<KusCsatScale> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(labelHigh)
      writeString(labelLow)
      writeString(type.name)
      writeInt(options)
    }
  }
}
