/*
 * Supplies the personal-details navigation action as argument-free ActionOnlyNavDirections; the
 * private constructor leaves only the companion factory usable.
 */
package com.zalvetec.settings.ui.main

import com.zalvetec.settings.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsMainFragmentDirections private constructor() {

    companion object {

        fun actionNavigateToPersonalDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_to_personal_details)

    }
}
