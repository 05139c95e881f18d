/*
 * Holds the one required navigation argument, creditBinInvalidType, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "creditBinInvalidType", which must match across all
 * four methods. When writing, the argument is stored as Parcelable if its class allows it,
 * otherwise as Serializable, and UnsupportedOperationException is thrown if neither applies. When
 * reading, the key must be present and its value non-null, or IllegalArgumentException is thrown.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import java.io.Serializable

data class DebitToCreditInvalidFragmentArgs(
    val creditBinInvalidType: CreditBinInvalidType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class rather than the value, so every instance takes the
        // same branch, and Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
            result.putParcelable("creditBinInvalidType", this.creditBinInvalidType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
            result.putSerializable("creditBinInvalidType", this.creditBinInvalidType as Serializable)
        } else {
            // Reached only when the type implements neither interface. Kotlin enums implement
            // Serializable through java.lang.Enum, so they take the branch above.
            throw UnsupportedOperationException("${CreditBinInvalidType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
            result.set("creditBinInvalidType", this.creditBinInvalidType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
            result.set("creditBinInvalidType", this.creditBinInvalidType as Serializable)
        } else {
            throw UnsupportedOperationException("${CreditBinInvalidType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebitToCreditInvalidFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel a Parcelable
            // CreditBinInvalidType that the default loader may not resolve.
            bundle.setClassLoader(DebitToCreditInvalidFragmentArgs::class.java.classLoader)
            val __creditBinInvalidType : CreditBinInvalidType?
            if (bundle.containsKey("creditBinInvalidType")) {
                if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java) || Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    // The cast lets null through, so that case is handled below. A non-null value
                    // of another type stored under the key fails here with ClassCastException.
                    __creditBinInvalidType = bundle.get("creditBinInvalidType") as CreditBinInvalidType?
                } else {
                    throw UnsupportedOperationException(CreditBinInvalidType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null gets its own message, separate from the
                // missing-key case below.
                if (__creditBinInvalidType == null) {
                    throw IllegalArgumentException("Argument \"creditBinInvalidType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value: an absent key always fails rather than producing a
                // default.
                throw IllegalArgumentException("Required argument \"creditBinInvalidType\" is missing and does not have an android:defaultValue")
            }
            return DebitToCreditInvalidFragmentArgs(__creditBinInvalidType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DebitToCreditInvalidFragmentArgs {
            // Follows the same rules as fromBundle: the key must exist and hold a non-null value,
            // with the same two exceptions.
            val __creditBinInvalidType : CreditBinInvalidType?
            if (savedStateHandle.contains("creditBinInvalidType")) {
                if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java) || Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    __creditBinInvalidType = savedStateHandle.get<CreditBinInvalidType>("creditBinInvalidType")
                } else {
                    throw UnsupportedOperationException(CreditBinInvalidType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__creditBinInvalidType == null) {
                    throw IllegalArgumentException("Argument \"creditBinInvalidType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditBinInvalidType\" is missing and does not have an android:defaultValue")
            }
            return DebitToCreditInvalidFragmentArgs(__creditBinInvalidType)
        }
    }
}
