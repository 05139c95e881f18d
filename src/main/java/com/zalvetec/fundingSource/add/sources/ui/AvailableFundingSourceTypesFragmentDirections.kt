/*
 * Builds the navigation directions for the two ways out of the type list, each holding only an
 * action id and no arguments.
 */
package com.zalvetec.fundingSource.add.sources.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.fundingSource.add.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AvailableFundingSourceTypesFragmentDirections private constructor() {
    companion object {
        public fun navigateToAddCard(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToAddCard)

        public fun navigateToAddPayPal(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToAddPayPal)
    }
}
