/*
 * Carries the three optional arguments of the manual card-entry screen (a number, a barcode format
 * and a merchant) and converts them to and from a Bundle and a SavedStateHandle. Writers and
 * readers share the keys "number", "barcodeFormat" and "merchant", so a rename must be made in all
 * four methods. The merchant is stored as Parcelable when LoyaltyMerchant implements it, and as
 * Serializable otherwise; the readers throw if it implements neither. A key that is absent reads
 * back as null, which matches the constructor defaults.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable
import androidx.navigation.NavArgs

data class LoyaltyAddCardManualInputFragmentArgs(
    val number: String? = null,
    val barcodeFormat: String? = null,
    val merchant: LoyaltyMerchant? = null
) : NavArgs {
    /**
     * Writes every key even when its value is null, so fromBundle finds the key present and still
     * reads null back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("number", this.number)
        result.putString("barcodeFormat", this.barcodeFormat)
        // The check is on the LoyaltyMerchant class, not on the value, so a null merchant is still
        // written under the chosen type. If the class implements neither interface, no merchant
        // key is written at all.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.putParcelable("merchant", this.merchant as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                result.putSerializable("merchant", this.merchant as Serializable?)
            }
        return result
    }

    /**
     * Mirrors toBundle with the same keys, giving a handle that fromSavedStateHandle turns back
     * into equal arguments.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("number", this.number)
        result.set("barcodeFormat", this.barcodeFormat)
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
            result.set("merchant", this.merchant as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                result.set("merchant", this.merchant as Serializable?)
            }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyAddCardManualInputFragmentArgs {
            // Setting the class loader lets a Parcelable merchant be rebuilt with the app's own
            // classes when the bundle is unparcelled.
            bundle.classLoader = LoyaltyAddCardManualInputFragmentArgs::class.java.classLoader
            val __number : String?
            if (bundle.containsKey("number")) {
                __number = bundle.getString("number")
            } else {
                __number = null
            }
            val __barcodeFormat : String?
            if (bundle.containsKey("barcodeFormat")) {
                __barcodeFormat = bundle.getString("barcodeFormat")
            } else {
                __barcodeFormat = null
            }
            val __merchant : LoyaltyMerchant?
            if (bundle.containsKey("merchant")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException.
                    __merchant = bundle.get("merchant") as LoyaltyMerchant?
                } else {
                    throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __merchant = null
            }
            return LoyaltyAddCardManualInputFragmentArgs(__number, __barcodeFormat, __merchant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyAddCardManualInputFragmentArgs {
            val __number : String?
            if (savedStateHandle.contains("number")) {
                __number = savedStateHandle.get<String?>("number")
            } else {
                __number = null
            }
            val __barcodeFormat : String?
            if (savedStateHandle.contains("barcodeFormat")) {
                __barcodeFormat = savedStateHandle.get<String?>("barcodeFormat")
            } else {
                __barcodeFormat = null
            }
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
            return LoyaltyAddCardManualInputFragmentArgs(__number, __barcodeFormat, __merchant)
        }
    }
}
