/*
 * Holds the one required argument of the invalid-identity screen, a Boolean named hideTryAgain. It
 * converts that argument to and from a Bundle or a SavedStateHandle, using the same "hideTryAgain"
 * key in both. Reading either container throws IllegalArgumentException if the key is absent.
 * Because it is a data class, a round trip through either container gives back an equal instance.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvalidIdentityFragmentArgs(
    val hideTryAgain: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideTryAgain", this.hideTryAgain)
        return result
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideTryAgain", this.hideTryAgain)
        return result
    }

    companion object {
        @SuppressWarnings("checkstyle:SpreadOperator")
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvalidIdentityFragmentArgs {
            bundle.classLoader = InvalidIdentityFragmentArgs::class.java.classLoader
            val __hideTryAgain: Boolean
            // This check is needed because getBoolean alone would return false for a missing key.
            // Without it, an absent argument would quietly act as "show try again" instead of
            // failing.
            if (bundle.containsKey("hideTryAgain")) {
                __hideTryAgain = bundle.getBoolean("hideTryAgain")
            } else {
                throw IllegalArgumentException("Required argument \"hideTryAgain\" is missing and does not have an android:defaultValue")
            }
            return InvalidIdentityFragmentArgs(__hideTryAgain)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvalidIdentityFragmentArgs {
            val __hideTryAgain: Boolean?
            if (savedStateHandle.contains("hideTryAgain")) {
                __hideTryAgain = savedStateHandle.get<Boolean>("hideTryAgain")
                if (__hideTryAgain == null) {
                    throw IllegalArgumentException("Argument \"hideTryAgain\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hideTryAgain\" is missing and does not have an android:defaultValue")
            }
            return InvalidIdentityFragmentArgs(__hideTryAgain)
        }
    }
}
