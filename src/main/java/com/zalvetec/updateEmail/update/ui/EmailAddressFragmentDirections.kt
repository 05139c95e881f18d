/*
 * Defines the navigation actions that leave the email-address screen. The error action carries no
 * arguments, and the success action comes from NavUpdateEmailDirections. The check-email action
 * packs the email into a Bundle under "email". The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.zalvetec.updateEmail.update.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.updateEmail.NavUpdateEmailDirections
import com.zalvetec.updateEmail.R

class EmailAddressFragmentDirections private constructor() {
    data class ActionCheckEmail(
        val email: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_check_email

        /**
         * A fresh Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionEmailError(): NavDirections = ActionOnlyNavDirections(R.id.action_email_error)

        fun actionEmailSuccess(): NavDirections = NavUpdateEmailDirections.actionEmailSuccess()

        fun actionCheckEmail(email: String?): NavDirections = ActionCheckEmail(email)
    }
}
