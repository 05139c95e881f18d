/*
 * Holds a response with an optional status, answers, rating and two optional timestamps, read by
 * Moshi and passed between Android components as a Parcelable. In the Parcel, each field is an int
 * presence flag (0 for null, 1 otherwise) followed by the value. Creator reads the fields back in
 * exactly that order, so writer and reader must change together.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatResponse(
  var status: KusCsatStatus? = null,
  val answers: List<KusCsatAnswer>? = null,
  var rating: Int? = null,
  @KusOptionalDate val lockedAt: Long? = 0L,
  @KusOptionalDate val scheduledFor: Long? = 0L
) : Parcelable {
  class Creator : Parcelable.Creator<KusCsatResponse> {
    /**
     * Each readInt before a value is the presence flag from writeToParcel; reading out of order
     * would misalign every later field.
     */
    override fun createFromParcel(parcel: Parcel) =
      KusCsatResponse(
        if (parcel.readInt() == 0) null else KusCsatStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) {
          null
        } else {
          mutableListOf<KusCsatAnswer>()
            .apply {
              // Example: flag 1, count 2, then two answers gives a two-item list; count 0 gives an
              // empty list, which is distinct from flag 0, which gives null.
              val n = parcel.readInt()
              repeat(n) { add(KusCsatAnswer.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
      )

    override fun newArray(size: Int) = arrayOfNulls<KusCsatResponse>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<KusCsatResponse> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(this) {
      if (status == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // status is a var, so Kotlin cannot smart-cast it after the null check; the safe call and
        // the "?: 0" for rating below exist only for that reason.
        parcel.writeString(status?.name)
      }
      if (answers == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(answers.size)
        // Each answer writes itself right after the count, with no per-item flag, matching the
        // repeat loop in Creator.
        answers.forEach { it.writeToParcel(parcel, flags) }
      }
      if (rating == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(rating ?: 0)
      }
      if (lockedAt == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(lockedAt)
      }
      if (scheduledFor == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(scheduledFor)
      }
    }
  }
}
