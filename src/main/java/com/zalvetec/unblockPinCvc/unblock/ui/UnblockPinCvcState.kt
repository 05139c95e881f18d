/*
 * Holds the screen's only state, the unblock type, and makes it Parcelable by hand by writing the
 * enum name as a string.
 */
package com.zalvetec.unblockPinCvc.unblock.ui

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.presenter.ViewState
import com.zalvetec.unblockPinCvc.model.UnblockType

data class UnblockPinCvcState(
   val unblockType: UnblockType,
) : ViewState(), Parcelable {
   override fun describeContents(): Int = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(unblockType.name)
   }

   class Creator : Parcelable.Creator<UnblockPinCvcState> {
      /**
       * Reads back the name written by writeToParcel; a null or unknown name throws.
       */
      override fun createFromParcel(parcel: Parcel) = UnblockPinCvcState(UnblockType.valueOf(parcel.readString()!!))
      override fun newArray(size: Int) = arrayOfNulls<UnblockPinCvcState>(size)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<UnblockPinCvcState> = Creator()
   }
}
