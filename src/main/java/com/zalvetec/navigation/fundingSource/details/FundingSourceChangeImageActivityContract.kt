/*
 * Describes what is sent to and returned from the screen named by ACTIVITY_NAME: Params carries
 * card details and the currently selected image URL, and Result returns one image URL. Both types
 * parcel themselves by hand, so each writeToParcel and its matching createFromParcel must keep the
 * same field order.
 */
package com.zalvetec.navigation.fundingSource.details

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object FundingSourceChangeImageActivityContract :
  ActivityContract<FundingSourceChangeImageActivityContract.Params, FundingSourceChangeImageActivityContract.Result> {

  override val ACTIVITY_NAME: String
    get() = "CardImageActivity"

  data class Params(
    val firstSix: String?,
    val cardType: String,
    val selectedImageUrl: String
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(firstSix)
      dest.writeString(cardType)
      dest.writeString(selectedImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Params> {
      override fun createFromParcel(parcel: Parcel): Params {
        // Only firstSix may be null; the other two strings are non-null properties, so the !!
        // reads expect a string and fail if one is absent.
        return Params(
          firstSix = parcel.readString(),
          cardType = parcel.readString()!!,
          selectedImageUrl = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Params?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Holds just the single image URL returned by the screen.
   */
  data class Result(val imageUrl: String) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Result> {
      override fun createFromParcel(parcel: Parcel): Result {
        return Result(
          imageUrl = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Result?> {
        return arrayOfNulls(size)
      }
    }
  }
}
