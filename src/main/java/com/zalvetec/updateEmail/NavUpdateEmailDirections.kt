package com.zalvetec.updateEmail

import androidx.navigation.ActionOnlyDirections
import androidx.navigation.NavDirections

/**
 * Not instantiable. The single action carries no arguments.
 */
class NavUpdateEmailDirections private constructor() {
    companion object {
        fun actionEmailSuccess(): NavDirections =
            ActionOnlyDirections(R.id.action_email_success)
    }
}
