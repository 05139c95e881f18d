/*
 * Builds the navigation directions that lead out of the check-email screen. The re-enter action
 * packs its three values into a Bundle under fixed keys. The success action is taken from the
 * graph-level directions instead of being defined here.
 */
package com.zalvetec.updateEmail.check.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.updateEmail.NavUpdateEmailDirections
import com.zalvetec.updateEmail.R

class CheckEmailFragmentDirections private constructor() {
    data class ActionEmailReEnter(
        val email: String?,
        val emailVerified: Boolean,
        val linkVerified: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_email_re_enter

        /**
         * A new Bundle is built on every read. The keys must match the destination's declared
         * argument names. A null email is stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putBoolean("emailVerified", this.emailVerified)
                result.putBoolean("linkVerified", this.linkVerified)
                return result
            }
    }

    companion object {
        fun actionEmailReEnter(
            email: String?,
            emailVerified: Boolean,
            linkVerified: Boolean
        ): NavDirections = ActionEmailReEnter(email, emailVerified, linkVerified)

        fun actionEmailSuccess(): NavDirections = NavUpdateEmailDirections.actionEmailSuccess()
    }
}
