/*
 * Describes the details screen's input and outcome: Params carries one funding source id, parceled
 * by hand. Result is sealed, and its only case, FundingSourceRemoved, gets its parceling generated
 * by @Parcelize.
 */
package com.zalvetec.navigation.fundingSource.details

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

import kotlinx.parcelize.Parcelize

object FundingSourceDetailsActivityContract :
  ActivityContract<FundingSourceDetailsActivityContract.Params, FundingSourceDetailsActivityContract.Result> {

  override val ACTIVITY_NAME: String
    get() = "FundingSourceDetailsActivity"

  data class Params(
    val fundingSourceId: String
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(fundingSourceId)
    }

    companion object CREATOR : Parcelable.Creator<Params> {
      /**
       * writeToParcel always writes the non-null id, so the !! read expects a string.
       */
      override fun createFromParcel(parcel: Parcel): Params {
        return Params(
          fundingSourceId = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Params?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Being sealed, every Result case is listed here, so a when over it can be exhaustive.
   */
  sealed interface Result : Parcelable {
    /**
     * Has no fields; returning it only signals that the funding source was removed.
     */
    @Parcelize
    data object FundingSourceRemoved : Result, Parcelable
  }
}
