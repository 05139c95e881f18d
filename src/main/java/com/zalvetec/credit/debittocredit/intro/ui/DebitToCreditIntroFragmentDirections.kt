/*
 * Builds the navigation action from the intro screen to the confirmation screen and packs the
 * ConfirmationScreen argument into a Bundle under the key confirmationScreen. Callers go through
 * the companion factory, and the Bundle is rebuilt each time arguments is read.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen
import java.io.Serializable

class DebitToCreditIntroFragmentDirections private constructor() {
    data class ActionDebitToCreditIntroFragmentToDebitToCreditConfirmationFragment(
        val confirmationScreen: ConfirmationScreen,
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitToCreditIntroFragment_to_debitToCreditConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on each read of arguments. Parcelable is tried first, then
                // Serializable, and a type implementing neither makes every read throw.
                if (Parcelable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
                    result.putParcelable("confirmationScreen", this.confirmationScreen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmationScreen::class.java)) {
                    result.putSerializable("confirmationScreen", this.confirmationScreen as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfirmationScreen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, so callers do not depend on the data
         * class type.
         */
        @JvmStatic
        fun actionDebitToCreditIntroFragmentToDebitToCreditConfirmationFragment(confirmationScreen:
                ConfirmationScreen): NavDirections = ActionDebitToCreditIntroFragmentToDebitToCreditConfirmationFragment(confirmationScreen)
    }
}
