/*
 * Holds the one required ThreeDSChallenge argument for the touch-tech screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "touchTech". The writers choose Parcelable
 * storage first and Serializable second. That choice comes from a reflection check on the
 * ThreeDSChallenge class, not on the instance. The companion readers first require the key to be
 * present, then require a non-null value, and only then build the args. All four methods must use
 * the same key string.
 */
package com.zalvetec.transactionChallenge.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import java.io.Serializable

public data class TouchTechFragmentArgs(
    public val touchTech: ThreeDSChallenge,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, so every instance takes the same branch. If the
        // class implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
            result.putParcelable("touchTech", this.touchTech as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
            result.putSerializable("touchTech", this.touchTech as Serializable)
        } else {
            // This branch is reached only when ThreeDSChallenge implements neither interface, so
            // no partly filled Bundle is ever returned.
            throw UnsupportedOperationException(ThreeDSChallenge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
            result.set("touchTech", this.touchTech as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
            result.set("touchTech", this.touchTech as Serializable)
        } else {
            throw UnsupportedOperationException(ThreeDSChallenge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TouchTechFragmentArgs {
            // The Bundle gets this module's class loader so it can rebuild the ThreeDSChallenge
            // value when reading it.
            bundle.setClassLoader(TouchTechFragmentArgs::class.java.classLoader)
            val __touchTech : ThreeDSChallenge?
            if (bundle.containsKey("touchTech")) {
                if (Parcelable::class.java.isAssignableFrom(ThreeDSChallenge::class.java) || Serializable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // by the check below.
                    __touchTech = bundle.get("touchTech") as ThreeDSChallenge?
                } else {
                    throw UnsupportedOperationException(ThreeDSChallenge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets a different message than a missing
                // key. This lets a caller tell the two failures apart.
                if (__touchTech == null) {
                    throw IllegalArgumentException("Argument \"touchTech\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"touchTech\" is missing and does not have an android:defaultValue")
            }
            return TouchTechFragmentArgs(__touchTech)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TouchTechFragmentArgs {
            // This mirrors fromBundle, with the same presence and non-null checks, but no class
            // loader is set here.
            val __touchTech : ThreeDSChallenge?
            if (savedStateHandle.contains("touchTech")) {
                if (Parcelable::class.java.isAssignableFrom(ThreeDSChallenge::class.java) || Serializable::class.java.isAssignableFrom(ThreeDSChallenge::class.java)) {
                    __touchTech = savedStateHandle.get<ThreeDSChallenge?>("touchTech")
                } else {
                    throw UnsupportedOperationException(ThreeDSChallenge::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__touchTech == null) {
                    throw IllegalArgumentException("Argument \"touchTech\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"touchTech\" is missing and does not have an android:defaultValue")
            }
            return TouchTechFragmentArgs(__touchTech)
        }
    }
}
