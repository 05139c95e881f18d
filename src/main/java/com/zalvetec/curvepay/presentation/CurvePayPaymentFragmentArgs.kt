/*
 * Carries the single required navigation argument, a PaymentViewState, into and out of a Bundle or
 * a SavedStateHandle under the key "initialState". The writers toBundle and toSavedStateHandle and
 * the readers fromBundle and fromSavedStateHandle share that key, so renaming it in one place
 * breaks the round trip. Each method checks at run time whether PaymentViewState implements
 * Parcelable or Serializable. It tries Parcelable first and throws UnsupportedOperationException
 * when the type is neither. The readers also reject a missing key or a null value with
 * IllegalArgumentException, so every instance they return holds a non-null state.
 */
package com.zalvetec.curvepay.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CurvePayPaymentFragmentArgs(val initialState: PaymentViewState) :
  NavArgs {
  /**
   * Builds a fresh Bundle each call. If PaymentViewState were both Parcelable and Serializable,
   * the first branch would win and the state would be stored with putParcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
      result.putParcelable("initialState", this.initialState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
      result.putSerializable("initialState", this.initialState as Serializable)
    } else {
      throw UnsupportedOperationException("${PaymentViewState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
      result.set("initialState",
          this.initialState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
      result.set("initialState",
          this.initialState as Serializable)
    } else {
      throw UnsupportedOperationException("${PaymentViewState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): CurvePayPaymentFragmentArgs {
      // The Bundle needs this class loader to rebuild a Parcelable of an app class such as
      // PaymentViewState; without it, unmarshalling can fail because the class is not found.
      bundle.setClassLoader(CurvePayPaymentFragmentArgs::class.java.classLoader)
      val __initialState : PaymentViewState?
      if (bundle.containsKey("initialState")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentViewState::class.java) ||
           Serializable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
          // bundle.get returns whatever object was stored under the key, so a value of some other
          // type fails this cast with ClassCastException rather than reaching the null check
          // below.
          __initialState = bundle.get("initialState") as PaymentViewState?
        } else {
          throw UnsupportedOperationException(PaymentViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__initialState == null) {
          throw IllegalArgumentException("Argument \"initialState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialState\" is missing and does not have an android:defaultValue")
      }
      return CurvePayPaymentFragmentArgs(__initialState)
    }

    /**
     * Mirrors fromBundle but reads through SavedStateHandle.get, with no class loader step.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CurvePayPaymentFragmentArgs {
      val __initialState : PaymentViewState?
      if (savedStateHandle.contains("initialState")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentViewState::class.java) ||
           Serializable::class.java.isAssignableFrom(PaymentViewState::class.java)) {
          __initialState = savedStateHandle.get<PaymentViewState>("initialState")
        } else {
          throw UnsupportedOperationException(PaymentViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__initialState == null) {
          throw IllegalArgumentException("Argument \"initialState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialState\" is missing and does not have an android:defaultValue")
      }
      return CurvePayPaymentFragmentArgs(__initialState)
    }
  }
}
