/*
 * Converts the optional merchant argument between a Bundle or SavedStateHandle and a typed object,
 * always under the single key "merchant". When writing, it checks at runtime whether
 * LoyaltyMerchant is Parcelable, otherwise Serializable, and stores it in that form; if it is
 * neither, nothing is written. When reading, it accepts either form and yields null when the key
 * is absent. It throws UnsupportedOperationException when the key is present but the type is
 * neither.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

data class LoyaltyTopMerchantFragmentArgs(
    val merchant: LoyaltyMerchant? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is stored as Parcelable. A
        // null merchant is still written under the key, so a reader finds the key present and gets
        // null back.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.putParcelable("merchant", this.merchant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
    }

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
        fun fromBundle(bundle: Bundle): LoyaltyTopMerchantFragmentArgs {
            // Pointing the bundle at this class's class loader lets it unmarshal LoyaltyMerchant
            // when the value is read.
            bundle.classLoader = LoyaltyTopMerchantFragmentArgs::class.java.classLoader
            val __merchant : LoyaltyMerchant?
            if (bundle.containsKey("merchant")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    // The cast targets the nullable LoyaltyMerchant?, so a stored null comes back
                    // as null instead of failing the cast.
                    __merchant = bundle.get("merchant") as LoyaltyMerchant?
                } else {
                    throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchant = null
            }
            return LoyaltyTopMerchantFragmentArgs(__merchant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyTopMerchantFragmentArgs {
            val __merchant : LoyaltyMerchant?
            if (savedStateHandle.contains("merchant")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    // An absent key is handled in the else branch below, so this branch sees only
                    // a present key; if that key holds null, the result is still null.
                    __merchant = savedStateHandle["merchant"]
                } else {
                    throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchant = null
            }
            return LoyaltyTopMerchantFragmentArgs(__merchant)
        }
    }
}
