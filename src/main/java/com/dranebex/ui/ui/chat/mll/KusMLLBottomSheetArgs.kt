/*
 * Carries the one required mll_child argument of the MLL bottom sheet, converting between a
 * KusMLLChild and a Bundle or SavedStateHandle under the key mll_child. When writing, Parcelable
 * storage is used if KusMLLChild implements Parcelable, Serializable storage otherwise, and
 * UnsupportedOperationException is thrown if it implements neither. Reading repeats the same type
 * check. fromBundle and fromSavedStateHandle reject a missing or null value with
 * IllegalArgumentException, so any instance they return holds a non-null child.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusMLLChild
import java.io.Serializable

data class KusMLLBottomSheetArgs(
    val mllChild: KusMLLChild
) : NavArgs {
    /**
     * Parcelable is checked first, so a class that implements both interfaces is stored as a
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.putParcelable("mll_child", this.mllChild as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.putSerializable("mll_child", this.mllChild as Serializable)
        } else {
            throw UnsupportedOperationException(
                KusMLLChild::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Follows the same rules as toBundle, but puts the value into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.set("mll_child", this.mllChild as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.set("mll_child", this.mllChild as Serializable)
        } else {
            throw UnsupportedOperationException(
                KusMLLChild::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusMLLBottomSheetArgs {
            // The Bundle needs a class loader that can see app classes before a KusMLLChild can be
            // read back out of it.
            bundle.classLoader = KusMLLBottomSheetArgs::class.java.classLoader
            val __mllChild : KusMLLChild?
            if (bundle.containsKey("mll_child")) {
                if (
                    Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)
                ) {
                    // bundle.get returns whatever is stored under the key, and the cast throws
                    // ClassCastException if that value is some other non-null type.
                    __mllChild = bundle.get("mll_child") as KusMLLChild?
                } else {
                    throw UnsupportedOperationException(
                        KusMLLChild::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but mapped to null is rejected here, with a different
                // message from the one for a missing key.
                if (__mllChild == null) {
                    throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
            }
            return KusMLLBottomSheetArgs(__mllChild)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusMLLBottomSheetArgs {
            val __mllChild : KusMLLChild?
            if (savedStateHandle.contains("mll_child")) {
                if (
                    Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
                    Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)
                ) {
                    __mllChild = savedStateHandle["mll_child"]
                } else {
                    throw UnsupportedOperationException(
                        KusMLLChild::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__mllChild == null) {
                    throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
            }
            return KusMLLBottomSheetArgs(__mllChild)
        }
    }
}
