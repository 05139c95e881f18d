/*
 * Carries the optional merchant argument for the add-card activity and converts it to and from a
 * Bundle or a SavedStateHandle under the key "merchant". Writing and reading both branch on
 * whether LoyaltyMerchant implements Parcelable or Serializable, checked by reflection at run
 * time.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

public data class LoyaltyAddCardNavHostActivityArgs(
  public val merchant: LoyaltyMerchant? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first. A null merchant is still stored under the key. If
    // LoyaltyMerchant is neither type, nothing is written, so fromBundle later finds no key and
    // returns a null merchant.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.putParcelable("merchant", this.merchant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.putSerializable("merchant", this.merchant as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle, with the same choice of type and the same null handling.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.set("merchant", this.merchant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.set("merchant", this.merchant as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyAddCardNavHostActivityArgs {
      // Sets the bundle's class loader to this class's loader so the stored merchant object can be
      // unmarshalled.
      bundle.classLoader = LoyaltyAddCardNavHostActivityArgs::class.java.classLoader
      val __merchant : LoyaltyMerchant?
      if (bundle.containsKey("merchant")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          __merchant = bundle.get("merchant") as LoyaltyMerchant?
        } else {
          throw UnsupportedOperationException(LoyaltyMerchant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchant = null
      }
      return LoyaltyAddCardNavHostActivityArgs(__merchant)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyAddCardNavHostActivityArgs {
      val __merchant : LoyaltyMerchant?
      if (savedStateHandle.contains("merchant")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          __merchant = savedStateHandle["merchant"]
        } else {
          throw UnsupportedOperationException(LoyaltyMerchant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchant = null
      }
      return LoyaltyAddCardNavHostActivityArgs(__merchant)
    }
  }
}
