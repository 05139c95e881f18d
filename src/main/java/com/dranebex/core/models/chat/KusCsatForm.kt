/*
 * Holds a form's settings and questions, built from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order and the Parcel
 * constructor reads them back in exactly that order, so adding or moving a field means changing
 * both.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KusCsatForm(
  var id: String? = null,
  var rawJson: Any? = null,
  val name: String,
  val enabled: Boolean,
  val scale: KusCsatScale,
  val introduction: String,
  val ratingPrompt: String,
  val questions: List<KusCsatQuestionTemplate>?
): Parcelable {
  /**
   * name, introduction and ratingPrompt use !! because writeToParcel writes them from non-null
   * properties.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readValue(KusCsatForm::class.java.classLoader),
    parcel.readString()!!,
    parcel.readInt() != 0,
    KusCsatScale.CREATOR.createFromParcel(parcel),
    parcel.readString()!!,
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
      arrayListOf<KusCsatQuestionTemplate?>().apply { repeat(size) { add(parcel.readParcelable(KusCsatForm::class.java.classLoader)) } } as? List<KusCsatQuestionTemplate>
    }
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeValue(rawJson)
    parcel.writeString(name)
    parcel.writeInt(if (enabled) 1 else 0)
    // The scale is written inline with no type header, so the constructor must read it with
    // KusCsatScale.CREATOR at this same position.
    scale.writeToParcel(parcel, flags)
    parcel.writeString(introduction)
    parcel.writeString(ratingPrompt)
    // A list of two questions writes 1, 2, item, item; null writes only 0, which the constructor's
    // first readInt checks.
    questions?.let { questions ->
      parcel.writeInt(1)
      parcel.writeInt(questions.size)
      questions.forEach { parcel.writeParcelable(it, flags) }
    } ?: parcel.writeInt(0)
  }

  companion object CREATOR : Parcelable.Creator<KusCsatForm> {
    override fun createFromParcel(parcel: Parcel): KusCsatForm = KusCsatForm(parcel)

    override fun newArray(size: Int): Array<KusCsatForm?> = arrayOfNulls(size)
  }
}
