/*
 * Holds the scanner screen's one navigation argument, an optional LoyaltyMerchant stored under the
 * "merchant" key, and converts it to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the key, and the two companion readers rebuild the args from it. When
 * the key is absent, the readers return args with a null merchant. Whether the value is stored as
 * a Parcelable or a Serializable is decided at runtime from the interfaces LoyaltyMerchant
 * implements.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

data class LoyaltyAddCardScannerFragmentArgs(
  val merchant: LoyaltyMerchant? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored with
    // putParcelable. If it implements neither, nothing is written, and fromBundle later sees no
    // key and yields null.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.putParcelable("merchant", this.merchant)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.putSerializable("merchant", this.merchant as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type check as toBundle keeps both writers and both readers on one storage rule.
    if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.set("merchant", this.merchant)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
      result.set("merchant", this.merchant as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyAddCardScannerFragmentArgs {
      // The bundle's class loader is set to this class's loader so the stored LoyaltyMerchant can
      // be rebuilt when the bundle is unparcelled.
      bundle.classLoader = LoyaltyAddCardScannerFragmentArgs::class.java.classLoader
      val __merchant : LoyaltyMerchant?
      if (bundle.containsKey("merchant")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          // The cast is to a nullable type, so an explicit null stored under the key reads back as
          // null instead of failing.
          __merchant = bundle.get("merchant") as LoyaltyMerchant?
        } else {
          // This throws only when the key is present but LoyaltyMerchant is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(LoyaltyMerchant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchant = null
      }
      return LoyaltyAddCardScannerFragmentArgs(__merchant)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyAddCardScannerFragmentArgs {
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
        // A missing key gives the same null that the constructor uses as its default.
        __merchant = null
      }
      return LoyaltyAddCardScannerFragmentArgs(__merchant)
    }
  }
}
