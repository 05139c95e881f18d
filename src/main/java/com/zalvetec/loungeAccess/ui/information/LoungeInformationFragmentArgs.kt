/*
 * Holds the optional params argument of the lounge information screen and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "params". The two writers decide between
 * Parcelable and Serializable storage with a runtime interface check. The two readers accept the
 * stored value only if the type implements one of them, and otherwise throw
 * UnsupportedOperationException. A missing key gives null params, which the fragment treats as a
 * request to download the data.
 */
package com.zalvetec.loungeAccess.ui.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoungeInformationFragmentArgs(
    val params: LoungeInformationParams? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type implements neither interface, nothing is written. Reading the result back
        // then yields null params.
        if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
            result["params"] = this.params as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
            result["params"] = this.params as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoungeInformationFragmentArgs {
            // Setting the class loader lets the Bundle find the params class when it unparcels the
            // value.
            bundle.classLoader = LoungeInformationFragmentArgs::class.java.classLoader
            val __params : LoungeInformationParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
                    // A stored null gives null params. A value of an unrelated type under "params"
                    // fails this cast with ClassCastException.
                    __params = bundle.get("params") as LoungeInformationParams?
                } else {
                    throw UnsupportedOperationException(LoungeInformationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error, because params is optional and defaults to null.
                __params = null
            }
            return LoungeInformationFragmentArgs(__params)
        }

        @JvmStatic
        @SuppressWarnings("RestrictedApi")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoungeInformationFragmentArgs {
            val __params : LoungeInformationParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
                    // No cast is checked at this point, so a wrong stored type surfaces later,
                    // where params is used.
                    __params = savedStateHandle.get<LoungeInformationParams?>("params")
                } else {
                    throw UnsupportedOperationException(LoungeInformationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __params = null
            }
            return LoungeInformationFragmentArgs(__params)
        }
    }
}
