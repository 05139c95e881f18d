/*
 * Carries the intro screen's one navigation argument, isUSUser, and converts it to and from a
 * Bundle or a SavedStateHandle under the key isUSUser. A missing key yields false in both readers.
 */
package com.zalvetec.smartrules.ui.intro

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmartRulesIntroFragmentArgs(
    val isUSUser: Boolean = false
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes under the same key that fromBundle reads, so toBundle followed by fromBundle
        // returns the same value.
        result.putBoolean("isUSUser", this.isUSUser)
        return result
    }


    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isUSUser", this.isUSUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartRulesIntroFragmentArgs {
            bundle.classLoader = SmartRulesIntroFragmentArgs::class.java.classLoader
            // An absent key falls back to the declared default of false instead of reading the
            // bundle.
            val __isUSUser: Boolean = if (bundle.containsKey("isUSUser")) {
                bundle.getBoolean("isUSUser")
            } else {
                false
            }
            return SmartRulesIntroFragmentArgs(__isUSUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SmartRulesIntroFragmentArgs {
            val __isUSUser : Boolean?
            if (savedStateHandle.contains("isUSUser")) {
                __isUSUser = savedStateHandle["isUSUser"]
                // A key that is present but holds null throws IllegalArgumentException rather than
                // falling back to false; only a missing key takes the default.
                if (__isUSUser == null) {
                    throw IllegalArgumentException(
                            "Argument \"isUSUser\" of type boolean does not support null values"
                            )
                }
            } else {
                __isUSUser = false
            }
            return SmartRulesIntroFragmentArgs(__isUSUser)
        }
    }
}
