/*
 * Carries the one required navigation argument, the offer ID, and converts it to and from a Bundle
 * and a SavedStateHandle under the key "offerID". Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so every instance has a non-null ID. The fragment obtains it
 * through navArgs.
 */
package com.zalvetec.rewards.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardDetailFragmentArgs(
    val offerID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerID", this.offerID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["offerID"] = this.offerID
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardDetailFragmentArgs {
            // Setting the class loader lets the bundle unparcel its contents with this app's
            // classes before any value is read.
            bundle.setClassLoader(RewardDetailFragmentArgs::class.java.classLoader)
            val __offerID : String
            if (bundle.containsKey("offerID")) {
                // Bundle.getString returns null both for a stored null and for a non-String value
                // under the key; both cases throw here.
                __offerID = bundle.getString("offerID") ?:
                        throw IllegalArgumentException("Argument \"offerID\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"offerID\" is missing and does not have an android:defaultValue")
            }
            return RewardDetailFragmentArgs(__offerID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardDetailFragmentArgs {
            // The key is checked apart from the null check, so a missing key and a key holding
            // null give different messages.
            val __offerID : String?
            if (savedStateHandle.contains("offerID")) {
                __offerID = savedStateHandle["offerID"]
                if (__offerID == null) {
                    throw IllegalArgumentException("Argument \"offerID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerID\" is missing and does not have an android:defaultValue")
            }
            return RewardDetailFragmentArgs(__offerID)
        }
    }
}
