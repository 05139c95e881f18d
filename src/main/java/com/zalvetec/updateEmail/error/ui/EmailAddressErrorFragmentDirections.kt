package com.zalvetec.updateEmail.error.ui

import androidx.navigation.NavDirections
import com.zalvetec.updateEmail.NavUpdateEmailDirections

/**
 * Forwards to the email success action of the update email navigation graph.
 */
class EmailAddressErrorFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion function as the only entry point.
     */
    companion object {
        fun actionEmailSuccess(): NavDirections = NavUpdateEmailDirections.actionEmailSuccess()
    }
}
