/*
 * Holds the one required params value for the unlock screen and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "params". The two writer methods and the two companion
 * readers share that key, so changing it in one place breaks the round trip. Before any read or
 * write, the code checks at runtime whether PasscodeActivityContract.Params is Parcelable or
 * Serializable, and throws UnsupportedOperationException when it is neither. A missing key or a
 * stored null makes the readers throw IllegalArgumentException, so every instance they build has a
 * non-null params.
 */
package com.zalvetec.authentication.passcode.ui.unlock

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import java.io.Serializable

data class UnlockFragmentArgs(
    val params: PasscodeActivityContract.Params,
) : NavArgs {
    /**
     * Returns a new Bundle holding only "params", in the form fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins over Serializable when the Params type is both, so the value goes
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, which is the input fromSavedStateHandle
     * expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockFragmentArgs {
            // The bundle needs this class's class loader before reading, or a Parcelable params
            // could not be unmarshalled into its class.
            bundle.classLoader = UnlockFragmentArgs::class.java.getClassLoader()
            val __params : PasscodeActivityContract.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java) || Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
                    // Casting to a nullable type lets a stored null through, so the null check
                    // below is what rejects it.
                    __params = bundle.get("params") as PasscodeActivityContract.Params?
                } else {
                    throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default for params, so a bundle without the key yields no instance.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return UnlockFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UnlockFragmentArgs {
            val __params : PasscodeActivityContract.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java) || Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
                    // Unlike fromBundle, this path sets no class loader; a stored null comes back
                    // as null and fails the check below.
                    __params = savedStateHandle.get<PasscodeActivityContract.Params?>("params")
                } else {
                    throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return UnlockFragmentArgs(__params)
        }
    }
}
