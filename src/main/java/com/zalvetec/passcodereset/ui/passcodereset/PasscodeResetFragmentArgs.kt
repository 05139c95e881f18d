/*
 * Converts the fragment's one required argument, params, between a Bundle, a SavedStateHandle and
 * a typed object, always under the key "params". Writing chooses the Parcelable or the
 * Serializable store depending on which interface Params implements. Reading rejects a missing
 * key, a type that implements neither interface, and a null value, each with its own exception.
 * Because Params implements Parcelable, the Parcelable branch is the one taken.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PasscodeResetFragmentArgs(
    val params: PasscodeResetFragment.Params
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch; for
        // Params that is always putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PasscodeResetFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PasscodeResetFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasscodeResetFragmentArgs {
            // Points the bundle at this class's loader so that Params.CREATOR can be resolved when
            // the parcelable is read back.
            bundle.classLoader = PasscodeResetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java) && !Serializable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
                throw UnsupportedOperationException(PasscodeResetFragment.Params::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value passes the containsKey check above but fails here,
            // with a different message from the missing-key case.
            val journeyParams = bundle.get("params") as PasscodeResetFragment.Params?
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return PasscodeResetFragmentArgs(journeyParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasscodeResetFragmentArgs {
            // Applies the same checks as fromBundle but sets no class loader, because the handle
            // gives back the stored object directly.
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java) && !Serializable::class.java.isAssignableFrom(PasscodeResetFragment.Params::class.java)) {
                throw UnsupportedOperationException(PasscodeResetFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val journeyParams = savedStateHandle.get<PasscodeResetFragment.Params>("params")
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            return PasscodeResetFragmentArgs(journeyParams)
        }
    }
}
