/*
 * Holds the single required navigation argument, the minimum tier, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "minimumTier". In each direction the code tries
 * Parcelable storage first, then Serializable, and throws UnsupportedOperationException if Tier is
 * neither. Reading throws IllegalArgumentException when the key is absent or its value is null, so
 * an instance built by either factory always holds a tier.
 */
package com.zalvetec.loungeAccess.ui.request

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.subscription.Tier
import java.io.Serializable

public data class LoungeAccessRequestFragmentArgs(
    public val minimumTier: Tier,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the Tier class, not the value, so every instance takes the same
        // branch. A Tier that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
            result.putParcelable("minimumTier", this.minimumTier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
            result.putSerializable("minimumTier", this.minimumTier as Serializable)
        } else {
            throw UnsupportedOperationException("${Tier::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branch order as toBundle, so both forms store the tier under the same key
        // and with the same kind of storage.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
            result.set("minimumTier", this.minimumTier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
            result.set("minimumTier", this.minimumTier as Serializable)
        } else {
            throw UnsupportedOperationException("${Tier::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoungeAccessRequestFragmentArgs {
            // Sets the class loader so that a Parcelable tier defined in this module can be
            // unparcelled when the bundle is read.
            bundle.setClassLoader(LoungeAccessRequestFragmentArgs::class.java.classLoader)
            val __minimumTier : Tier?
            if (bundle.containsKey("minimumTier")) {
                if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
                            Serializable::class.java.isAssignableFrom(Tier::class.java)) {
                    // The nullable cast lets a stored null get through this line, so the check
                    // below can report it with its own message.
                    __minimumTier = bundle.get("minimumTier") as Tier?
                } else {
                    throw UnsupportedOperationException(Tier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // and gets a different message.
                if (__minimumTier == null) {
                    throw IllegalArgumentException("Argument \"minimumTier\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so navigating here without it fails at this
                // point.
                throw IllegalArgumentException("Required argument \"minimumTier\" is missing and does not have an android:defaultValue")
            }
            return LoungeAccessRequestFragmentArgs(__minimumTier)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoungeAccessRequestFragmentArgs {
            val __minimumTier : Tier?
            if (savedStateHandle.contains("minimumTier")) {
                if (Parcelable::class.java.isAssignableFrom(Tier::class.java) ||
                            Serializable::class.java.isAssignableFrom(Tier::class.java)) {
                    // Reads the value typed as Tier?; the null check below turns a stored null
                    // into an IllegalArgumentException.
                    __minimumTier = savedStateHandle["minimumTier"]
                } else {
                    throw UnsupportedOperationException(Tier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__minimumTier == null) {
                    throw IllegalArgumentException("Argument \"minimumTier\" is marked as non-null but was passed a null value")
                }
            } else {
                // Applies the same missing-key rule as fromBundle, so both sources reject an
                // absent tier in the same way.
                throw IllegalArgumentException("Required argument \"minimumTier\" is missing and does not have an android:defaultValue")
            }
            return LoungeAccessRequestFragmentArgs(__minimumTier)
        }
    }
}
