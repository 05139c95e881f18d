/*
 * Builds the navigation actions that lead away from the merchant list, one to manual card entry
 * and one to the scanner. Each action pairs a destination id from R with an arguments Bundle that
 * is rebuilt on every read. The merchant is stored under the "merchant" key using the same
 * Parcelable-then-Serializable check as the screen's argument class. The private constructor
 * leaves the companion factories as the way to create actions.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

class LoyaltyMerchantListFragmentDirections private constructor() {
    data class GoToManualInput(
        val number: String? = null,
        val barcodeFormat: String? = null,
        val merchant: LoyaltyMerchant? = null
    ) : NavDirections {
        /**
         * Navigation resolves the destination through this id, so it must match an action in the
         * navigation graph.
         */
        override val actionId: Int = R.id.go_to_manual_input


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null number and barcodeFormat are still put, so these keys are present with null
                // values.
                result.putString("number", this.number)
                result.putString("barcodeFormat", this.barcodeFormat)
                // If LoyaltyMerchant is neither Parcelable nor Serializable, no "merchant" key is
                // written.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putParcelable("merchant", this.merchant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putSerializable("merchant", this.merchant as Serializable?)
                }
                return result
            }
    }

    data class GoToScanner(
        val merchant: LoyaltyMerchant? = null
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_scanner


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putParcelable("merchant", this.merchant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putSerializable("merchant", this.merchant as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun goToManualInput(
            number: String? = null,
            barcodeFormat: String? = null,
            merchant: LoyaltyMerchant? = null
        ): NavDirections = GoToManualInput(number, barcodeFormat, merchant)

        /**
         * With the default, the action is created with no merchant, and a null is then written
         * under "merchant".
         */
        fun goToScanner(merchant: LoyaltyMerchant? = null): NavDirections = GoToScanner(merchant)
    }
}
