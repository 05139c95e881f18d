/*
 * Carries the one required params value for the upgrade prompt screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "params". toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back into a new args object. Each path
 * checks the Params class by reflection and stores it as Parcelable or Serializable, throwing
 * UnsupportedOperationException if it is neither. Both readers throw IllegalArgumentException when
 * the key is missing or maps to null.
 */
package com.zalvetec.subscribe.ui.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment
import java.io.Serializable

data class UpgradeSubscriptionPromptFragmentArgs(
    val params: SubscribeProductSelectorFragment.Params
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Params class that implements both interfaces is always
        // stored as Parcelable. The check looks at the declared class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(SubscribeProductSelectorFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so both containers hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(SubscribeProductSelectorFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeSubscriptionPromptFragmentArgs {
            // The app's class loader is set before any read so that a Parcelable Params can be
            // resolved when the bundle is unparceled.
            bundle.setClassLoader(UpgradeSubscriptionPromptFragmentArgs::class.java.classLoader)
            val __params : SubscribeProductSelectorFragment.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
                    // bundle.get returns whatever object is stored under the key. A non-null value
                    // of another type fails this cast with ClassCastException, not
                    // IllegalArgumentException.
                    __params = bundle.get("params") as SubscribeProductSelectorFragment.Params?
                } else {
                    throw UnsupportedOperationException(SubscribeProductSelectorFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the params property is non-null.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without "params" can never produce args.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return UpgradeSubscriptionPromptFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpgradeSubscriptionPromptFragmentArgs  {
            val __params : SubscribeProductSelectorFragment.Params?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
                    __params = savedStateHandle.get<SubscribeProductSelectorFragment.Params>("params")
                } else {
                    throw UnsupportedOperationException(SubscribeProductSelectorFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This applies the same non-null rule as fromBundle. A handle holding "params"
                // mapped to null still fails.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return UpgradeSubscriptionPromptFragmentArgs(__params)
        }
    }
}
