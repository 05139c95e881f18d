/*
 * Carries the single required isBusinessUser flag into the intro fragment and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. toBundle and toSavedStateHandle always
 * write the key. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key
 * is absent, so whoever navigates here must always supply it.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DebitToCreditIntroFragmentArgs(
    val isBusinessUser: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBusinessUser", this.isBusinessUser)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBusinessUser", this.isBusinessUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebitToCreditIntroFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = DebitToCreditIntroFragmentArgs::class.java.classLoader
            val __isBusinessUser: Boolean
            // A missing key is an error rather than a default of false, because no default value
            // is declared.
            if (bundle.containsKey("isBusinessUser")) {
                __isBusinessUser = bundle.getBoolean("isBusinessUser")
            } else {
                throw IllegalArgumentException("Required argument \"isBusinessUser\" is missing and does not have an android:defaultValue")
            }
            return DebitToCreditIntroFragmentArgs(__isBusinessUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DebitToCreditIntroFragmentArgs {
            val __isBusinessUser: Boolean?
            if (savedStateHandle.contains("isBusinessUser")) {
                __isBusinessUser = savedStateHandle["isBusinessUser"]
                // A SavedStateHandle can hold the key with a null value, which a non-null Boolean
                // cannot take. That case is rejected separately from an absent key.
                if (__isBusinessUser == null) {
                    throw IllegalArgumentException("Argument \"isBusinessUser\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isBusinessUser\" is missing and does not have an android:defaultValue")
            }
            return DebitToCreditIntroFragmentArgs(__isBusinessUser)
        }
    }
}
