/*
 * Holds and converts the error screen's single navigation argument, an ErrorData that defaults to
 * ErrorData.UNKNOWN. toBundle and toSavedStateHandle write it under the "error" key, and
 * fromBundle and fromSavedStateHandle read it back from there. A missing key yields UNKNOWN. A key
 * that holds null throws IllegalArgumentException. If ErrorData is neither Parcelable nor
 * Serializable, reading a present key throws UnsupportedOperationException. Writing in that case
 * stores nothing, so the read side later falls back to UNKNOWN.
 */
package com.zalvetec.loyalty_cards.presentation.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class LoyaltyErrorFragmentArgs(
    val error: ErrorData = ErrorData.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is chosen at runtime from ErrorData's type. A null error cannot reach
        // this point, because the property is non-null.
        if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java)) {
            result.putParcelable("error", this.error as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
            result.putSerializable("error", this.error as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java)) {
            result.set("error", this.error as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
            result.set("error", this.error as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyErrorFragmentArgs {
            // Sets the bundle's class loader to this class's loader, so a parcelled ErrorData can
            // be rebuilt from the app's classes.
            bundle.classLoader = LoyaltyErrorFragmentArgs::class.java.classLoader
            val __error : ErrorData?
            if (bundle.containsKey("error")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
                    // The stored value is cast to ErrorData. An explicit null is rejected below,
                    // rather than treated like a missing key.
                    __error = bundle.get("error") as ErrorData?
                    if (__error == null) {
                        throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same value as the constructor default, so for example an
                // empty bundle parses to LoyaltyErrorFragmentArgs(ErrorData.UNKNOWN).
                __error = ErrorData.UNKNOWN
            }
            return LoyaltyErrorFragmentArgs(__error)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyErrorFragmentArgs {
            // Mirrors fromBundle, but reads from a SavedStateHandle, and there is no class-loader
            // step.
            val __error : ErrorData?
            if (savedStateHandle.contains("error")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
                    // A key that is present but holds null is caught by the check below.
                    __error = savedStateHandle.get<ErrorData?>("error")
                    if (__error == null) {
                        throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ErrorData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, an absent key falls back to ErrorData.UNKNOWN.
                __error = ErrorData.UNKNOWN
            }
            return LoyaltyErrorFragmentArgs(__error)
        }
    }
}
