/*
 * Moves two navigation arguments, a LoanDetailsInfo and the isFaafs flag, between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write both values under the
 * keys "loanDetailsInfo" and "isFaafs". fromBundle and fromSavedStateHandle read the same keys
 * back, so the key strings must stay identical in all four methods. The info is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and otherwise the
 * call throws UnsupportedOperationException. Reading throws IllegalArgumentException when either
 * key is absent or the info is null.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract.LoanDetailsInfo
import java.io.Serializable

data class CurveFlexLoanDetailsFragmentArgs(
  val loanDetailsInfo: LoanDetailsInfo,
  val isFaafs: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is written with
    // putParcelable. The test is made on the declared class, not on the instance.
    if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
      result.putParcelable("loanDetailsInfo", this.loanDetailsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
      result.putSerializable("loanDetailsInfo", this.loanDetailsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putBoolean stores a primitive, so a bundle built here never holds null under "isFaafs".
    result.putBoolean("isFaafs", this.isFaafs)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
      // Uses the same storage choice as toBundle, so a handle built here can be read back by
      // fromSavedStateHandle.
      result.set("loanDetailsInfo", this.loanDetailsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
      result.set("loanDetailsInfo", this.loanDetailsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isFaafs", this.isFaafs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CurveFlexLoanDetailsFragmentArgs {
      // Sets the class loader before any get, so the stored LoanDetailsInfo can be unmarshalled
      // with its own class available.
      bundle.setClassLoader(CurveFlexLoanDetailsFragmentArgs::class.java.classLoader)
      val __loanDetailsInfo : LoanDetailsInfo?
      if (bundle.containsKey("loanDetailsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
          // The cast accepts null, and a null value is rejected just below with a message that
          // names the argument.
          __loanDetailsInfo = bundle.get("loanDetailsInfo") as LoanDetailsInfo?
        } else {
          throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loanDetailsInfo == null) {
          throw IllegalArgumentException("Argument \"loanDetailsInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetailsInfo\" is missing and does not have an android:defaultValue")
      }
      val __isFaafs : Boolean
      if (bundle.containsKey("isFaafs")) {
        // Reached only when the key exists, because getBoolean would otherwise return false and
        // hide a missing argument.
        __isFaafs = bundle.getBoolean("isFaafs")
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexLoanDetailsFragmentArgs(__loanDetailsInfo, __isFaafs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurveFlexLoanDetailsFragmentArgs {
      val __loanDetailsInfo : LoanDetailsInfo?
      if (savedStateHandle.contains("loanDetailsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LoanDetailsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanDetailsInfo::class.java)) {
          __loanDetailsInfo = savedStateHandle.get<LoanDetailsInfo?>("loanDetailsInfo")
        } else {
          throw UnsupportedOperationException(LoanDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loanDetailsInfo == null) {
          throw IllegalArgumentException("Argument \"loanDetailsInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanDetailsInfo\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because a SavedStateHandle can hold null under a key that is present,
      // unlike a Bundle read with getBoolean.
      val __isFaafs : Boolean?
      if (savedStateHandle.contains("isFaafs")) {
        // Example: a handle whose "isFaafs" was set to null passes the contains check and then
        // throws at the null check below.
        __isFaafs = savedStateHandle["isFaafs"]
        if (__isFaafs == null) {
          throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexLoanDetailsFragmentArgs(__loanDetailsInfo, __isFaafs)
    }
  }
}
