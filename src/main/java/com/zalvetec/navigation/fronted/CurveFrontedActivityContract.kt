/*
 * Names the activity for the CurveFronted module's contract, using ActivityContract.Empty for both
 * parameters and result.
 */
package com.zalvetec.navigation.fronted

import com.zalvetec.navigation.common.ActivityContract

/**
 * Activity Contract for the CurveFronted module.
 */
object CurveFrontedActivityContract : ActivityContract<
        ActivityContract.Empty,
        ActivityContract.Empty> {
    override val ACTIVITY_NAME = "CurveFrontedActivity"
}
