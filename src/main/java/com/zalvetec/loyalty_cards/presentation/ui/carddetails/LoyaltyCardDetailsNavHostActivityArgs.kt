/*
 * Typed form of the card argument that the card details host activity is started with, converted
 * to and from a Bundle or SavedStateHandle under key "card". The activity reads it lazily through
 * navArgs and re-wraps the same card as LoyaltyCardDetailsFragmentArgs for its graph. Encoding
 * follows the fragment arguments: the declared LoyaltyCard class chooses Parcelable or
 * Serializable storage.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

public data class LoyaltyCardDetailsNavHostActivityArgs(
  public val card: LoyaltyCard
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The type check is on the class, so all calls pick the same branch; Parcelable wins when both
    // interfaces apply.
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
   * Mirrors toBundle but writes into a new SavedStateHandle, in the form fromSavedStateHandle
   * reads.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyCardDetailsNavHostActivityArgs {
      // The class loader is set before reading so the parcelled LoyaltyCard can be rebuilt; this
      // mutates the caller's Bundle.
      bundle.classLoader = LoyaltyCardDetailsNavHostActivityArgs::class.java.classLoader
      val __card : LoyaltyCard?
      if (bundle.containsKey("card")) {
        // A missing key, a null value or an unsupported card type each throw, so a constructed
        // object always has a card.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          __card = bundle.get("card") as LoyaltyCard?
          if (__card == null) {
            throw IllegalArgumentException("""Argument "card" is marked as non-null but was passed a null value.""")
          }
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyCardDetailsNavHostActivityArgs(__card)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyCardDetailsNavHostActivityArgs {
      val __card : LoyaltyCard?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          // The typed get is cast to LoyaltyCard? by the declared variable; a null value is
          // rejected next.
          __card = savedStateHandle["card"]
          if (__card == null) {
            throw IllegalArgumentException("""Argument "card" is marked as non-null but was passed a null value""")
          }
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyCardDetailsNavHostActivityArgs(__card)
    }
  }
}
