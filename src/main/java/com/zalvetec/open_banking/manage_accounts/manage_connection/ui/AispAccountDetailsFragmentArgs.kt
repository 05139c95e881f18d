/*
 * Holds the two required string ids a details screen is opened with, and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "aispConnectionIdParam" and "aispAccountIdParam".
 * Both readers keep the same rule: a key that is absent, or that holds null, makes them throw
 * IllegalArgumentException, so a built instance always has two non-null strings. The writers use
 * the same keys, so writing to either container and reading back gives an equal instance.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AispAccountDetailsFragmentArgs(
    val aispConnectionIdParam: String,
    val aispAccountIdParam: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call; these key strings must match the ones fromBundle reads, or
     * that argument is reported missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("aispConnectionIdParam", this.aispConnectionIdParam)
        result.putString("aispAccountIdParam", this.aispAccountIdParam)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("aispConnectionIdParam", this.aispConnectionIdParam)
        result.set("aispAccountIdParam", this.aispAccountIdParam)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AispAccountDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = AispAccountDetailsFragmentArgs::class.java.classLoader
            val __aispConnectionIdParam : String?
            if (bundle.containsKey("aispConnectionIdParam")) {
                __aispConnectionIdParam = bundle.getString("aispConnectionIdParam")
                // A key that is present but holds null is rejected, just as a missing key is, so
                // the non-null constructor parameters never receive null.
                if (__aispConnectionIdParam == null) {
                    throw IllegalArgumentException("Argument \"aispConnectionIdParam\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aispConnectionIdParam\" is missing and does not have an android:defaultValue")
            }
            val __aispAccountIdParam : String?
            if (bundle.containsKey("aispAccountIdParam")) {
                __aispAccountIdParam = bundle.getString("aispAccountIdParam")
                if (__aispAccountIdParam == null) {
                    throw IllegalArgumentException("Argument \"aispAccountIdParam\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aispAccountIdParam\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to String here, because every path that would leave
            // either one null has already thrown.
            return AispAccountDetailsFragmentArgs(__aispConnectionIdParam, __aispAccountIdParam)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AispAccountDetailsFragmentArgs {
            // Follows the same steps as fromBundle, reading each key from the handle, with no
            // class loader step. The error texts differ only by the missing final period.
            val __aispConnectionIdParam : String?
            if (savedStateHandle.contains("aispConnectionIdParam")) {
                __aispConnectionIdParam = savedStateHandle["aispConnectionIdParam"]
                if (__aispConnectionIdParam == null) {
                    throw IllegalArgumentException("Argument \"aispConnectionIdParam\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aispConnectionIdParam\" is missing and does not have an android:defaultValue")
            }
            val __aispAccountIdParam : String?
            if (savedStateHandle.contains("aispAccountIdParam")) {
                __aispAccountIdParam = savedStateHandle["aispAccountIdParam"]
                if (__aispAccountIdParam == null) {
                    throw IllegalArgumentException("Argument \"aispAccountIdParam\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aispAccountIdParam\" is missing and does not have an android:defaultValue")
            }
            return AispAccountDetailsFragmentArgs(__aispConnectionIdParam, __aispAccountIdParam)
        }
    }
}
