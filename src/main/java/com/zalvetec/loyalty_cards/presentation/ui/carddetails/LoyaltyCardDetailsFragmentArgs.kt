/*
 * Carries the card details destination's one required argument, the card, between a navigation
 * Bundle or SavedStateHandle and a typed object. The writers (toBundle, toSavedStateHandle) and
 * the readers (fromBundle, fromSavedStateHandle) share the key "card", so a value written by one
 * is read back by its matching reader. The declared LoyaltyCard class alone decides whether the
 * card is stored as a Parcelable or a Serializable, so the storage form is the same on every call.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

data class LoyaltyCardDetailsFragmentArgs(
    val card: LoyaltyCard
) : NavArgs {
    /**
     * Builds a fresh Bundle holding only the card, in the form fromBundle expects; the host
     * activity passes this Bundle to setGraph.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tested first, so a card type that implements both is stored as a
        // Parcelable.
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
     * Uses the same branching as toBundle but writes into a new SavedStateHandle, which
     * fromSavedStateHandle can read.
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
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
            // Setting the loader before any read lets unparcelling find the app's LoyaltyCard
            // class; this changes the Bundle that was passed in.
            bundle.classLoader = LoyaltyCardDetailsFragmentArgs::class.java.classLoader
            val __card : LoyaltyCard?
            if (bundle.containsKey("card")) {
                // Three cases throw: a missing key, a stored null, or a card type that is neither
                // Parcelable nor Serializable. A returned object therefore always holds a non-null
                // card.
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
            return LoyaltyCardDetailsFragmentArgs(__card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyCardDetailsFragmentArgs {
            val __card : LoyaltyCard?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java) ||
                            Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
                    // The typed get takes LoyaltyCard? from the variable's declared type; a key
                    // that is present but holds null is rejected just below.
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
            return LoyaltyCardDetailsFragmentArgs(__card)
        }
    }
}
