/*
 * Builds the navigation directions that lead away from the business-confirmation screen: one to a
 * rejected screen carrying a CreditBinInvalidType, and one to an intro screen carrying a boolean.
 * Each direction pairs a navigation action id with a Bundle of arguments under fixed keys. The
 * companion factories are the only way to get them, and they return each one typed as
 * NavDirections.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers only use the nested
 * classes and the companion factories.
 */
class DebitToCreditBusinessConfirmationFragmentDirections private constructor() {
    data class ActionNavigateToRejected(val creditBinInvalidType: CreditBinInvalidType) :
        NavDirections {
        override val actionId = R.id.action_navigate_to_rejected

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no instance of it is shared
                // between reads.
                val result = Bundle()
                // The branch is chosen at runtime from the class of CreditBinInvalidType:
                // Parcelable is tried first, then Serializable, and any other type throws when
                // arguments is read.
                if (Parcelable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    result.putParcelable(
                        "creditBinInvalidType",
                        this.creditBinInvalidType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CreditBinInvalidType::class.java)) {
                    result.putSerializable(
                        "creditBinInvalidType",
                        this.creditBinInvalidType as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        CreditBinInvalidType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The boolean is written under the key "isBusinessUser"; the receiving side must read that
     * exact key.
     */
    data class ActionNavigateToIntro(val isBusinessUser: Boolean) : NavDirections {
        override val actionId = R.id.action_navigate_to_intro

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isBusinessUser", this.isBusinessUser)
                return result
            }
    }

    companion object {
        fun actionNavigateToRejected(creditBinInvalidType: CreditBinInvalidType): NavDirections =
            ActionNavigateToRejected(creditBinInvalidType)

        fun actionNavigateToIntro(isBusinessUser: Boolean): NavDirections =
            ActionNavigateToIntro(isBusinessUser)
    }
}
