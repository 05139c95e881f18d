/*
 * Carries the single required ConfirmationScreen navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle. Every conversion uses the same key, so writers and readers must
 * agree on it. The storage form is picked at runtime by reflection: Parcelable is tried before
 * Serializable, and a type that is neither makes each method throw UnsupportedOperationException.
 * Readers reject a missing key or a null value with IllegalArgumentException.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen
import java.io.Serializable

data class DebitToCreditConfirmationFragmentArgs(
    val confirmationScreen: ConfirmationScreen,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type that implements both interfaces takes this branch and is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
            result.putParcelable("confirmationScreen", this.confirmationScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
            result.putSerializable("confirmationScreen", this.confirmationScreen as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmationScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, using the same key and the same
     * Parcelable-first choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
            result.set("confirmationScreen", this.confirmationScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
            result.set("confirmationScreen", this.confirmationScreen as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmationScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebitToCreditConfirmationFragmentArgs {
            // The class loader is set before reading so the stored value can be rebuilt with this
            // module's classes.
            bundle.classLoader = DebitToCreditConfirmationFragmentArgs::class.java.classLoader
            val confirmationScreen: ConfirmationScreen?
            if (bundle.containsKey("confirmationScreen")) {
                if (!Parcelable::class.java.isAssignableFrom(ConfirmationScreen::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConfirmationScreen::class.java)) {
                    throw UnsupportedOperationException(ConfirmationScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast throws ClassCastException if the key holds another type. A stored null
                // reaches the elvis branch and throws IllegalArgumentException.
                confirmationScreen = bundle.get("confirmationScreen") as ConfirmationScreen?
                    ?: throw IllegalArgumentException("Argument \"confirmationScreen\" is marked as non-null but was passed a null value.")
                return DebitToCreditConfirmationFragmentArgs(confirmationScreen)
            } else {
                throw IllegalArgumentException("Required argument \"confirmationScreen\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DebitToCreditConfirmationFragmentArgs {
            val confirmationScreen: ConfirmationScreen?
            if (savedStateHandle.contains("confirmationScreen")) {
                if (!Parcelable::class.java.isAssignableFrom(ConfirmationScreen::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConfirmationScreen::class.java)) {
                    throw UnsupportedOperationException(ConfirmationScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // get infers its type from the declared variable, and a stored null is caught by
                // the check below.
                confirmationScreen = savedStateHandle.get("confirmationScreen")
                if (confirmationScreen == null) {
                    throw IllegalArgumentException("Argument \"confirmationScreen\" is marked as non-null but was passed a null value")
                }
                return DebitToCreditConfirmationFragmentArgs(confirmationScreen)
            } else {
                throw IllegalArgumentException("Required argument \"confirmationScreen\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
