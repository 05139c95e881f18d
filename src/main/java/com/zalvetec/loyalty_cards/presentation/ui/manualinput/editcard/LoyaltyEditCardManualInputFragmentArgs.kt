/*
 * Carries the single required LoyaltyCard navigation argument for the edit-card screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "card". Writing checks at
 * runtime which serialization interface LoyaltyCard implements and stores it that way. Reading
 * requires the key to be present and its value non-null, throwing IllegalArgumentException
 * otherwise, so writers and readers must use the same "card" key.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

data class LoyaltyEditCardManualInputFragmentArgs(
  val card: LoyaltyCard
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a LoyaltyCard implementing both is stored as
   * Parcelable, which is what the Bundle later unparcels in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putParcelable("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.putSerializable("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-first dispatch as toBundle, but fills a fresh SavedStateHandle under
   * the same "card" key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("card", this.card as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
      result.set("card", this.card as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltyCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyEditCardManualInputFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the card with this app's
      // classes.
      bundle.setClassLoader(LoyaltyEditCardManualInputFragmentArgs::class.java.classLoader)
      val __card : LoyaltyCard?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // bundle.get is untyped, so this cast throws ClassCastException if a value of another
          // type was stored under "card".
          __card = bundle.get("card") as LoyaltyCard?
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value and a missing key both end in IllegalArgumentException,
        // but with different messages, which tells them apart when debugging.
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyEditCardManualInputFragmentArgs(__card)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle; no class loader step is needed here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyEditCardManualInputFragmentArgs {
      val __card : LoyaltyCard?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          __card = savedStateHandle.get<LoyaltyCard?>("card")
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyEditCardManualInputFragmentArgs(__card)
    }
  }
}
