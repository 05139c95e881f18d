/*
 * Holds the five navigation arguments for the pay-early screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. Both readers require every key to be
 * present and throw IllegalArgumentException for a missing one, while loanRemainingAmount is the
 * only argument allowed to be null. Writers and readers must agree on the key strings, so renaming
 * an argument means changing it in all four methods.
 */
package com.zalvetec.credit.ibl.payearly.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.common.AmountData
import java.io.Serializable

/**
 * loanRemainingAmount is the only nullable property; loanCategoryIcon is annotated as a drawable
 * resource id.
 */
data class FlexPayEarlyFragmentArgs(
  val loanId: String,
  val loanName: String,
  @param:DrawableRes val loanCategoryIcon: Int,
  val loanRemainingAmount: AmountData?,
  val isFaafs: Boolean
) : NavArgs {

  @Suppress("CanBeVal", "UNCHECKED_CAST")
  companion object {
    /**
     * Rebuilds the arguments from a Bundle in declaration order and throws on the first missing
     * required key.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): FlexPayEarlyFragmentArgs {
      // Uses this class's loader so a Parcelable or Serializable AmountData stored in the bundle
      // can be resolved when read back.
      bundle.classLoader = FlexPayEarlyFragmentArgs::class.java.classLoader
      val __loanId : String?
      if (bundle.containsKey("loanId")) {
        __loanId = bundle.getString("loanId")
        // A key that is present but holds null is rejected just like a missing key, because loanId
        // is non-null.
        if (__loanId == null) {
          throw IllegalArgumentException("Argument \"loanId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanId\" is missing and does not have an android:defaultValue")
      }
      val __loanName : String?
      if (bundle.containsKey("loanName")) {
        __loanName = bundle.getString("loanName")
        if (__loanName == null) {
          throw IllegalArgumentException("Argument \"loanName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanName\" is missing and does not have an android:defaultValue")
      }
      val __loanCategoryIcon : Int
      // getInt cannot return null, so no null check follows; a value of another type under this
      // key reads as 0.
      if (bundle.containsKey("loanCategoryIcon")) {
        __loanCategoryIcon = bundle.getInt("loanCategoryIcon")
      } else {
        throw IllegalArgumentException("Required argument \"loanCategoryIcon\" is missing and does not have an android:defaultValue")
      }
      val __loanRemainingAmount : AmountData?
      if (bundle.containsKey("loanRemainingAmount")) {
        // This check is on the AmountData class, not on the stored value, so it gives the same
        // result on every call.
        if (Parcelable::class.java.isAssignableFrom(AmountData::class.java) ||
            Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
          // bundle.get returns Object; the cast throws ClassCastException if another type was
          // stored here, while a stored null becomes a null amount.
          __loanRemainingAmount = bundle.get("loanRemainingAmount") as AmountData?
        } else {
          throw UnsupportedOperationException(AmountData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanRemainingAmount\" is missing and does not have an android:defaultValue")
      }
      val __isFaafs : Boolean
      if (bundle.containsKey("isFaafs")) {
        // getBoolean returns false when the stored value is not a Boolean.
        __isFaafs = bundle.getBoolean("isFaafs")
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return FlexPayEarlyFragmentArgs(__loanId, __loanName, __loanCategoryIcon, __loanRemainingAmount,
          __isFaafs)
    }

    /**
     * Reads the same five keys from a SavedStateHandle; here the Int and Boolean arguments come
     * back as nullable objects, so a stored null is rejected explicitly.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FlexPayEarlyFragmentArgs {
      val __loanId : String?
      if (savedStateHandle.contains("loanId")) {
        __loanId = savedStateHandle["loanId"]
        if (__loanId == null) {
          throw IllegalArgumentException("Argument \"loanId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanId\" is missing and does not have an android:defaultValue")
      }
      val __loanName : String?
      if (savedStateHandle.contains("loanName")) {
        __loanName = savedStateHandle["loanName"]
        if (__loanName == null) {
          throw IllegalArgumentException("Argument \"loanName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanName\" is missing and does not have an android:defaultValue")
      }
      val __loanCategoryIcon : Int?
      if (savedStateHandle.contains("loanCategoryIcon")) {
        __loanCategoryIcon = savedStateHandle["loanCategoryIcon"]
        if (__loanCategoryIcon == null) {
          throw IllegalArgumentException("Argument \"loanCategoryIcon\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanCategoryIcon\" is missing and does not have an android:defaultValue")
      }
      val __loanRemainingAmount : AmountData?
      if (savedStateHandle.contains("loanRemainingAmount")) {
        if (Parcelable::class.java.isAssignableFrom(AmountData::class.java) ||
            Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
          // No null check: a stored null gives a null amount, matching the nullable property.
          __loanRemainingAmount = savedStateHandle["loanRemainingAmount"]
        } else {
          throw UnsupportedOperationException(AmountData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanRemainingAmount\" is missing and does not have an android:defaultValue")
      }
      val __isFaafs : Boolean?
      if (savedStateHandle.contains("isFaafs")) {
        __isFaafs = savedStateHandle["isFaafs"]
        if (__isFaafs == null) {
          throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return FlexPayEarlyFragmentArgs(__loanId, __loanName, __loanCategoryIcon, __loanRemainingAmount,
          __isFaafs)
    }
  }

  /**
   * Writes all five properties under the keys fromBundle reads; AmountData is stored as Parcelable
   * if it implements that, otherwise as Serializable.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("loanId", this.loanId)
    __result.putString("loanName", this.loanName)
    __result.putInt("loanCategoryIcon", this.loanCategoryIcon)
    if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
      // A null amount is still written, so the key exists and fromBundle returns null instead of
      // throwing for a missing argument.
      __result.putParcelable("loanRemainingAmount", this.loanRemainingAmount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
      __result.putSerializable("loanRemainingAmount", this.loanRemainingAmount as
          Serializable?)
    } else {
      throw UnsupportedOperationException(AmountData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.putBoolean("isFaafs", this.isFaafs)
    return __result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first check, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["loanId"] = this.loanId
    __result["loanName"] = this.loanName
    __result["loanCategoryIcon"] = this.loanCategoryIcon
    if (Parcelable::class.java.isAssignableFrom(AmountData::class.java)) {
      __result["loanRemainingAmount"] = this.loanRemainingAmount as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(AmountData::class.java)) {
      __result["loanRemainingAmount"] = this.loanRemainingAmount as Serializable?
    } else {
      throw UnsupportedOperationException(AmountData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result["isFaafs"] = this.isFaafs
    return __result
  }
}
