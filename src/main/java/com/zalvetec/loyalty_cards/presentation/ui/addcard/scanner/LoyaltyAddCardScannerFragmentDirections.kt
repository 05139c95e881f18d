/*
 * Describes the two navigation actions that leave the scanner screen. Each one pairs a fixed
 * action id with an arguments Bundle. The companion factories build each action with all arguments
 * defaulting to null and return it as plain NavDirections. GoToMerchantList passes only the
 * merchant, while GoToManualInput also carries a number and barcodeFormat string. The private
 * constructor means the outer class serves only as a holder.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

class LoyaltyAddCardScannerFragmentDirections private constructor() {
  data class GoToMerchantList(
    val merchant: LoyaltyMerchant? = null
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_merchant_list

    /**
     * A new Bundle is built on every read of arguments, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable-before-Serializable order matches the scanner args. If neither applies,
        // no "merchant" key is written.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putParcelable("merchant", this.merchant)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
      }
  }

  data class GoToManualInput(
    val number: String? = null,
    val barcodeFormat: String? = null,
    val merchant: LoyaltyMerchant? = null
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_manual_input

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString also stores nulls, so the "number" and "barcodeFormat" keys are always
        // present, even when their values are null.
        result.putString("number", this.number)
        result.putString("barcodeFormat", this.barcodeFormat)
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putParcelable("merchant", this.merchant)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections rather than the concrete class, so callers rely only on
     * actionId and arguments.
     */
    fun goToMerchantList(merchant: LoyaltyMerchant? = null): NavDirections =
        GoToMerchantList(merchant)

    fun goToManualInput(
      number: String? = null,
      barcodeFormat: String? = null,
      merchant: LoyaltyMerchant? = null
    ): NavDirections = GoToManualInput(number, barcodeFormat, merchant)
  }
}
