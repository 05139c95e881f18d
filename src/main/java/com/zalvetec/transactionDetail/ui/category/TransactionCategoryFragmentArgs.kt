/*
 * Carries the one required `params` value for the category screen between navigation and a
 * fragment or view model. It stores that value under the key "params" in a `Bundle` or a
 * `SavedStateHandle`. `toBundle` and `toSavedStateHandle` write the value, and `fromBundle` and
 * `fromSavedStateHandle` read it back. Each direction checks at runtime whether `Params` is
 * `Parcelable` or `Serializable` and throws `UnsupportedOperationException` when it is neither.
 * Reading also throws `IllegalArgumentException` when the key is absent or holds null.
 */
package com.zalvetec.transactionDetail.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class TransactionCategoryFragmentArgs(
  val params: TransactionCategoryFragment.Params
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is tested before `Serializable`, so a `Params` type implementing both is always
    // stored with `putParcelable`.
    if (Parcelable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionCategoryFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
      // Uses the same "params" key as the bundle path, so `fromSavedStateHandle` can read this
      // handle back.
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionCategoryFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionCategoryFragmentArgs {
      // Setting the class loader lets the bundle unmarshal a parcelled `Params` defined in this
      // app's classes.
      bundle.classLoader = TransactionCategoryFragmentArgs::class.java.classLoader
      val __params : TransactionCategoryFragment.Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
          // The stored value is cast unchecked; a value of another type under "params" fails here
          // with `ClassCastException`.
          __params = bundle.get("params") as TransactionCategoryFragment.Params?
        } else {
          throw UnsupportedOperationException(TransactionCategoryFragment.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key, keeping
        // `params` non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return TransactionCategoryFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransactionCategoryFragmentArgs {
      val __params : TransactionCategoryFragment.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionCategoryFragment.Params::class.java)) {
          // The value is read as `Any` and then cast, so no type information from the handle is
          // relied on.
          __params = savedStateHandle.get<Any>("params") as TransactionCategoryFragment.Params?
        } else {
          throw UnsupportedOperationException(TransactionCategoryFragment.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return TransactionCategoryFragmentArgs(__params)
    }
  }
}
