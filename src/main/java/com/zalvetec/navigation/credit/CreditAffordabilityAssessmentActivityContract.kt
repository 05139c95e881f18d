/*
 * Declares the launch contract for the activity named "CreditAffordabilityAssessmentActivity",
 * with Empty input and Empty result types.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.common.ActivityContract

object CreditAffordabilityAssessmentActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "CreditAffordabilityAssessmentActivity"
}
