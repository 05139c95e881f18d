/*
 * Holds the single itemID navigation argument for the details screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "itemID". A missing key on either read path gives the
 * default -1. A SavedStateHandle that holds the key with a null value is rejected with an
 * exception.
 */
package com.zalvetec.samplemodule.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SampleDetailsFragmentArgs(
        public val itemID: Int = -1
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("itemID", this.itemID)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemID", this.itemID)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SampleDetailsFragmentArgs {
            bundle.setClassLoader(SampleDetailsFragmentArgs::class.java.classLoader)
            val __itemID : Int
            // The key is checked first because getInt returns 0, not -1, for a missing key.
            if (bundle.containsKey("itemID")) {
                __itemID = bundle.getInt("itemID")
            } else {
                __itemID = -1
            }
            return SampleDetailsFragmentArgs(__itemID)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SampleDetailsFragmentArgs
                {
            // This is nullable because reading from the handle yields Int? even when the key
            // exists.
            val __itemID : Int?
            if (savedStateHandle.contains("itemID")) {
                __itemID = savedStateHandle["itemID"]
                if (__itemID == null) {
                    throw IllegalArgumentException("Argument \"itemID\" of type integer does not support null values")
                }
            } else {
                __itemID = -1
            }
            return SampleDetailsFragmentArgs(__itemID)
        }
    }
}
