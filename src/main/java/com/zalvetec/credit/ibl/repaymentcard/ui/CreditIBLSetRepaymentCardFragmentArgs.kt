/*
 * Moves the single isFaafs flag between a typed args object and the untyped Bundle or
 * SavedStateHandle forms, always under the key "isFaafs". The to-methods write the flag, and the
 * companion from-methods read it back. Both readers fall back to false when the key is absent,
 * which matches the constructor default.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditIBLSetRepaymentCardFragmentArgs(
    val isFaafs: Boolean = false,
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isFaafs", isFaafs)
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("isFaafs", isFaafs)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditIBLSetRepaymentCardFragmentArgs {
            // Sets the loader before any read, so the bundle unparcels with this class's loader.
            bundle.classLoader = CreditIBLSetRepaymentCardFragmentArgs::class.java.classLoader
            val __isFaafs : Boolean
            // An absent key gives false, the same value as omitting the argument entirely.
            if (bundle.containsKey("isFaafs")) {
                __isFaafs = bundle.getBoolean("isFaafs")
            } else {
                __isFaafs = false
            }
            return CreditIBLSetRepaymentCardFragmentArgs(
                isFaafs = __isFaafs,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditIBLSetRepaymentCardFragmentArgs {
            val __isFaafs : Boolean?
            if (savedStateHandle.contains("isFaafs")) {
                // The handle holds untyped values, so a key that is present may still map to null.
                __isFaafs = savedStateHandle["isFaafs"]
                // A present key with a null value throws rather than defaulting, unlike a missing
                // key.
                if (__isFaafs == null) {
                    throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
                }
            } else {
                __isFaafs = false
            }
            return CreditIBLSetRepaymentCardFragmentArgs(
                isFaafs = __isFaafs,
            )
        }
    }
}
