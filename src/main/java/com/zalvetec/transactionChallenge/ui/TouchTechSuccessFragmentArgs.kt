/*
 * Carries the three arguments of the touch-tech success screen (a ThreeDSChallengeAction, an
 * amount string and a merchant string) and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "action", "amount" and "merchant". The write methods and the
 * read methods must agree on those keys, so renaming one means renaming it in all four methods.
 * Reading fails fast with an exception when any argument is absent or null, so callers never get a
 * partial set.
 */
package com.zalvetec.transactionChallenge.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import java.io.Serializable

data class TouchTechSuccessFragmentArgs(
  val action: ThreeDSChallengeAction,
  val amount: String,
  val merchant: String
) : NavArgs {
  /**
   * The action is stored as Parcelable when its class implements Parcelable, otherwise as
   * Serializable; Kotlin enum classes are Serializable through java.lang.Enum, so an enum takes
   * the second branch. The test is on the class, not the value, so the same branch is chosen on
   * every call.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(ThreeDSChallengeAction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("amount", this.amount)
    result.putString("merchant", this.merchant)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same branch order, so a handle built here can be
   * read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(ThreeDSChallengeAction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("amount", this.amount)
    result.set("merchant", this.merchant)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TouchTechSuccessFragmentArgs {
      // Sets the class loader before any read so that Parcelable values can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(TouchTechSuccessFragmentArgs::class.java.classLoader)
      val __action : ThreeDSChallengeAction?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
          // A value of another type stored under "action" fails this cast with a
          // ClassCastException rather than the IllegalArgumentException thrown below.
          __action = bundle.get("action") as ThreeDSChallengeAction?
        } else {
          throw UnsupportedOperationException(ThreeDSChallengeAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected separately from a missing key, each
        // with its own message.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        // getString returns null both for a null value and for a non-String value under the key,
        // so either case ends in the exception below.
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __merchant : String?
      if (bundle.containsKey("merchant")) {
        __merchant = bundle.getString("merchant")
        if (__merchant == null) {
          throw IllegalArgumentException("Argument \"merchant\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchant\" is missing and does not have an android:defaultValue")
      }
      // Arguments are checked in the order action, amount, merchant, so when several are bad only
      // the first one's error is reported.
      return TouchTechSuccessFragmentArgs(__action, __amount, __merchant)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TouchTechSuccessFragmentArgs {
      val __action : ThreeDSChallengeAction?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
          __action = savedStateHandle.get<ThreeDSChallengeAction>("action")
        } else {
          throw UnsupportedOperationException(ThreeDSChallengeAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle.get<String>("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __merchant : String?
      if (savedStateHandle.contains("merchant")) {
        __merchant = savedStateHandle.get<String>("merchant")
        if (__merchant == null) {
          throw IllegalArgumentException("Argument \"merchant\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchant\" is missing and does not have an android:defaultValue")
      }
      return TouchTechSuccessFragmentArgs(__action, __amount, __merchant)
    }
  }
}
