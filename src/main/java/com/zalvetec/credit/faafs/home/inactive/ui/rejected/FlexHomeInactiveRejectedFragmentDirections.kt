/*
 * Builds a navigation action, with no arguments, from the rejected screen to the inactive home
 * fragment; only the companion factory can be used.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.rejected

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.credit.R

class FlexHomeInactiveRejectedFragmentDirections private constructor() {

    companion object {
        fun actionFlexHomeInactiveRejectedFragmentToFlexHomeInactiveFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_flexHomeInactiveRejectedFragment_to_flexHomeInactiveFragment
            )
    }
}
