/*
 * Converts the single required navigation argument, the upgrade plan params, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "params", and fromBundle and fromSavedStateHandle read that key back, rejecting a
 * missing or null value with IllegalArgumentException. Every path first checks at runtime whether
 * the Params class is Parcelable or Serializable, and throws UnsupportedOperationException when it
 * is neither.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import androidx.navigation.NavArgs

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract

data class ProductSelectorFragmentArgs(
    val params: UpgradeSubscriptionPlanActivityContract.Params
) : NavArgs {

    fun toBundle(): android.os.Bundle = android.os.Bundle().also {
        // Parcelable is tested before Serializable, so a Params type implementing both is always
        // stored as a Parcelable.
        if (android.os.Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            it.putParcelable("params", this.params as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
            it.putSerializable("params", this.params as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Writes the same value under the same key as toBundle, so fromSavedStateHandle can read back
     * a handle built here.
     */
    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle =
        androidx.lifecycle.SavedStateHandle().also {
            if (android.os.Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                it.set("params", this.params as android.os.Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                it.set("params", this.params as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): ProductSelectorFragmentArgs {
            // Pointing the Bundle at this class's loader lets it instantiate the custom Params
            // type when it unparcels the stored value.
            bundle.classLoader = ProductSelectorFragmentArgs::class.java.classLoader
            val __params : UpgradeSubscriptionPlanActivityContract.Params?
            if (bundle.containsKey("params")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)
                ) {
                    // A stored null passes this nullable cast and is rejected just below, while a
                    // value of an unrelated type fails the cast with ClassCastException.
                    __params = bundle.get("params") as UpgradeSubscriptionPlanActivityContract.Params?
                } else {
                    throw UnsupportedOperationException(
                        UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is treated as an error just like a missing
                // key, so the constructor always receives a non-null Params.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ProductSelectorFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): ProductSelectorFragmentArgs {
            // Unlike fromBundle, no class loader is set, and the value is read through the
            // handle's generic getter with its type taken from __params.
            val __params : UpgradeSubscriptionPlanActivityContract.Params?
            if (savedStateHandle.contains("params")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)
                ) {
                    __params = savedStateHandle["params"]
                } else {
                    throw UnsupportedOperationException(
                        UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As in fromBundle, a null stored under "params" counts as an error rather than an
                // absent optional value.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ProductSelectorFragmentArgs(__params)
        }
    }
}
