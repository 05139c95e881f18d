/*
 * Exposes the graph-level success action under this fragment's name by delegating to
 * NavUpdateEmailDirections, and the class cannot be instantiated.
 */
package com.zalvetec.updateEmail.success.ui

import com.zalvetec.updateEmail.NavUpdateEmailDirections
import androidx.navigation.NavDirections

internal class EmailAddressSuccessFragmentDirections private constructor() {

    companion object {
        fun actionEmailSuccess(): NavDirections =
            NavUpdateEmailDirections.actionEmailSuccess()
    }
}
