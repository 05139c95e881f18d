/*
 * Names the terms and conditions activity, using Empty for both its input and its result.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.common.ActivityContract

object CurveFlexAccountTermsAndConditionsActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "CurveFlexAccountTermsAndConditionsActivity"
}
