/*
 * Holds a selection's full path and display name, both defaulting to empty strings. It can travel
 * through an Android Parcel. The Parcel write and read must handle the two strings in the same
 * order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusMllSelection(
  val fullPath: String = "",
  val displayName: String = "",
) : Parcelable {

  /**
   * fullPath goes first and displayName second; createFromParcel reads them back in that order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fullPath)
    parcel.writeString(displayName)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<KusMllSelection> {
    override fun createFromParcel(parcel: Parcel): KusMllSelection {
      // The non-null assertions throw if the parcel holds null where a string is expected.
      return KusMllSelection(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<KusMllSelection?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<KusMllSelection> = Creator()
  }
}
