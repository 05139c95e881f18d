/*
 * Represents a tree node with an id, a display name and an optional list of child nodes,
 * serializable by Moshi and writable to an Android Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other exactly: two strings, a null flag, then a count
 * followed by each child written recursively.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KusMLLChild(
  val id: String = "",
  val displayName: String = "",
  val children: List<KusMLLChild>?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<KusMLLChild> = Creator()
  }

  class Creator : Parcelable.Creator<KusMLLChild> {
    override fun createFromParcel(parcel: Parcel): KusMLLChild {
      // The non-null assertions rely on the parcel having been written by writeToParcel, which
      // always writes both strings.
      val id = parcel.readString()!!
      val displayName = parcel.readString()!!
      // Flag 0 means null. An empty list is written as flag 1 with size 0, so it comes back empty
      // rather than null.
      val children = when (parcel.readInt()) {
          0 -> null
          else -> {
              val size = parcel.readInt()
              val list = ArrayList<KusMLLChild>(size)
              // Recursing through CREATOR reads nested children depth-first, in the same order
              // writeToParcel wrote them.
              repeat(size) { list.add(KusMLLChild.CREATOR.createFromParcel(parcel)) }
              list
          }
      }
      return KusMLLChild(id, displayName, children)
    }

    override fun newArray(size: Int): Array<KusMLLChild?> = arrayOfNulls(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(displayName)
      when (children) {
          null -> writeInt(0)
          else -> {
              writeInt(1)
              writeInt(children.size)
              for (child in children) {
                  child.writeToParcel(this, flags)
              }
          }
      }
    }
  }

  override fun describeContents() = 0
}
