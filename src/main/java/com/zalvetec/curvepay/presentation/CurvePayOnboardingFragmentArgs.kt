/*
 * Carries the onboarding screen's two boolean flags and converts them to and from a Bundle or a
 * SavedStateHandle under the same two string keys. Each writer has a matching reader, so a key
 * renamed in one method must be renamed in all four. Both readers throw IllegalArgumentException
 * when a key is absent, because neither flag has a fallback value.
 */
package com.zalvetec.curvepay.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the Curve Pay onboarding screen.
 */
data class CurvePayOnboardingFragmentArgs(
    val checkNfcDefault: Boolean,
    val hideEnableLater: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key strings here must match those read in fromBundle, or a round trip fails with a
        // missing-argument error.
        result.putBoolean("checkNfcDefault", this.checkNfcDefault)
        result.putBoolean("hideEnableLater", this.hideEnableLater)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle(args.toSavedStateHandle()) returns
     * an instance equal to args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("checkNfcDefault", this.checkNfcDefault)
        result.set("hideEnableLater", this.hideEnableLater)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurvePayOnboardingFragmentArgs {
            bundle.setClassLoader(CurvePayOnboardingFragmentArgs::class.java.classLoader)
            // The key check comes first because getBoolean returns false for an absent key, which
            // would silently turn a missing argument into false.
            if (!bundle.containsKey("checkNfcDefault")) {
                throw IllegalArgumentException("Required argument \"checkNfcDefault\" is missing and does not have an android:defaultValue")
            }
            val checkNfcDefault = bundle.getBoolean("checkNfcDefault")

            if (!bundle.containsKey("hideEnableLater")) {
                throw IllegalArgumentException("Required argument \"hideEnableLater\" is missing and does not have an android:defaultValue")
            }
            val hideEnableLater = bundle.getBoolean("hideEnableLater")

            return CurvePayOnboardingFragmentArgs(checkNfcDefault = checkNfcDefault, hideEnableLater = hideEnableLater)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurvePayOnboardingFragmentArgs {
            if (!savedStateHandle.contains("checkNfcDefault")) {
                throw IllegalArgumentException("Required argument \"checkNfcDefault\" is missing and does not have an android:defaultValue")
            }
            // contains only proves that the key exists, and a key stored with a null value still
            // passes it, so null is rejected separately.
            val checkNfcDefault: Boolean? = savedStateHandle.get<Boolean>("checkNfcDefault")
            if (checkNfcDefault == null) {
                throw IllegalArgumentException("Argument \"checkNfcDefault\" of type boolean does not support null values")
            }

            if (!savedStateHandle.contains("hideEnableLater")) {
                throw IllegalArgumentException("Required argument \"hideEnableLater\" is missing and does not have an android:defaultValue")
            }
            val hideEnableLater: Boolean? = savedStateHandle.get<Boolean>("hideEnableLater")
            if (hideEnableLater == null) {
                throw IllegalArgumentException("Argument \"hideEnableLater\" of type boolean does not support null values")
            }

            // After the null checks, both locals smart-cast to non-null Boolean.
            return CurvePayOnboardingFragmentArgs(checkNfcDefault = checkNfcDefault, hideEnableLater = hideEnableLater)
        }
    }
}
