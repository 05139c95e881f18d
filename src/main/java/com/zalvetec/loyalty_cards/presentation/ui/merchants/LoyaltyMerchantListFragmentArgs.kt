/*
 * Carries the optional merchant argument of the merchant list screen between a navigation Bundle,
 * a SavedStateHandle and a typed value. toBundle and toSavedStateHandle write the merchant under
 * the key "merchant", and fromBundle and fromSavedStateHandle read that same key back, so both
 * sides must agree on it. Each path checks at run time whether LoyaltyMerchant is Parcelable or
 * Serializable and uses the matching storage. A missing key yields a null merchant.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

data class LoyaltyMerchantListFragmentArgs(
    val merchant: LoyaltyMerchant? = null
) : NavArgs {
    /**
     * The cast warning is suppressed because the real type check happens at run time; the nullable
     * casts still let a null merchant be stored.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is written with putParcelable; a
        // type that is neither is not written at all, and the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.putParcelable("merchant", this.merchant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.set("merchant", this.merchant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.set("merchant", this.merchant as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyMerchantListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal LoyaltyMerchant, an app class
            // that the default loader may not find.
            bundle.classLoader = LoyaltyMerchantListFragmentArgs::class.java.classLoader
            val __merchant : LoyaltyMerchant?
            if (bundle.containsKey("merchant")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    // A key that is present but holds null still gives a null merchant here.
                    __merchant = bundle.get("merchant") as LoyaltyMerchant?
                } else {
                    // Reached only when the key exists but LoyaltyMerchant is neither Parcelable
                    // nor Serializable; toBundle writes no key for such a type, so a bundle it
                    // produced goes to the null branch instead.
                    throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchant = null
            }
            return LoyaltyMerchantListFragmentArgs(__merchant)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyMerchantListFragmentArgs {
            val __merchant : LoyaltyMerchant?
            if (savedStateHandle.contains("merchant")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    __merchant = savedStateHandle.get<LoyaltyMerchant?>("merchant")
                } else {
                    throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchant = null
            }
            return LoyaltyMerchantListFragmentArgs(__merchant)
        }
    }
}
