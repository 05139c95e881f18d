/*
 * Converts the fragment's single required argument, a StepSelectorDestination under the key
 * "destination", between a typed object and a Bundle or SavedStateHandle. The writers pick
 * Parcelable or Serializable storage by checking the destination class at runtime, and throw if it
 * implements neither. The readers check that the key is present and that the value is not null,
 * raising IllegalArgumentException otherwise. Writer and reader must agree on the key, and the
 * fragment relies on fromBundle in onResume to get its step.
 */
package com.zalvetec.cardreissue.stepselector.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardReissueStepSelectorFragmentArgs(
    val destination: StepSelectorDestination
) : NavArgs {
    /**
     * Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
            __outBundle.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
            __outBundle.putSerializable("destination", this.destination as Serializable)
        } else {
            // No bundle is produced when the type is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(StepSelectorDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Same storage rules as toBundle, but into a SavedStateHandle; callers need API level O or
     * higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
            __outSavedStateHandle.set("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
            __outSavedStateHandle.set("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(StepSelectorDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        @SuppressLint("RestrictedApi")
        fun fromBundle(bundle: Bundle): CardReissueStepSelectorFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own
            // StepSelectorDestination classes.
            bundle.classLoader = CardReissueStepSelectorFragmentArgs::class.java.classLoader
            // Checking the key first separates a missing argument from a stored null; both throw,
            // with different messages.
            if (!bundle.containsKey("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }

            val destination : StepSelectorDestination?
            if (Parcelable::class.java.isAssignableFrom(StepSelectorDestination::class.java) ||
                Serializable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
                // The untyped get is cast, so a value of another type under this key fails with
                // ClassCastException.
                destination = bundle.get("destination") as StepSelectorDestination?
            } else {
                throw UnsupportedOperationException(StepSelectorDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (destination == null) {
                throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            }
            return CardReissueStepSelectorFragmentArgs(destination)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("RestrictedApi")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardReissueStepSelectorFragmentArgs {
            // Applies the same presence, type and null rules as fromBundle, reading from the
            // handle instead.
            if (!savedStateHandle.contains("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }

            val destination : StepSelectorDestination?
            if (Parcelable::class.java.isAssignableFrom(StepSelectorDestination::class.java) ||
                Serializable::class.java.isAssignableFrom(StepSelectorDestination::class.java)) {
                destination = savedStateHandle.get<StepSelectorDestination?>("destination")
            } else {
                throw UnsupportedOperationException(StepSelectorDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (destination == null) {
                throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value")
            }
            return CardReissueStepSelectorFragmentArgs(destination)
        }
    }
}
