/*
 * Builds the navigation action from the confirmation fragment to the invalid-state fragment,
 * carrying a required CreditBinInvalidType. The private constructor leaves the companion factory
 * as the only entry point, and that factory returns the action typed as NavDirections. The
 * arguments Bundle is built anew on each read. It stores the type as Parcelable if possible, else
 * as Serializable, and otherwise throws UnsupportedOperationException.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import java.io.Serializable

class DebitToCreditConfirmationFragmentDirections private constructor() {
    data class ActionDebitToCreditConfirmationFragmentToDebitToCreditInvalidFragment(
        val creditBinInvalidType: CreditBinInvalidType,
    ) : NavDirections {
        /**
         * The navigation controller resolves the target destination from this generated action id.
         */
        override val actionId: Int = R.ViewIds.action_debitToCreditConfirmationFragment_to_debitToCreditInvalidFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    // This key must match the argument name the invalid-state fragment reads back.
                    result.putParcelable("creditBinInvalidType",
                        this.creditBinInvalidType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    result.putSerializable("creditBinInvalidType",
                        this.creditBinInvalidType as Serializable)
                } else {
                    throw UnsupportedOperationException(CreditBinInvalidType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionDebitToCreditConfirmationFragmentToDebitToCreditInvalidFragment(
            creditBinInvalidType: CreditBinInvalidType,
        ): NavDirections = ActionDebitToCreditConfirmationFragmentToDebitToCreditInvalidFragment(creditBinInvalidType)
    }
}
