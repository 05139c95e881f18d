/*
 * Names the activity for the ForeignCardConsent module's contract, with ActivityContract.Empty as
 * both its parameter and result types.
 */
package com.zalvetec.navigation.foreignCardConsent

import com.zalvetec.navigation.common.ActivityContract

/**
 * Activity Contract for the ForeignCardConsent module.
 */
object ForeignCardConsentContract : ActivityContract<
        ActivityContract.Empty,
        ActivityContract.Empty> {

    override val ACTIVITY_NAME = "ForeignCardConsentActivity"

}
