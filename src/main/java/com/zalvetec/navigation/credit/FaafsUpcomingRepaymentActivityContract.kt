/*
 * Declares a contract for the activity named here, using ActivityContract.Empty for both its input
 * and result types.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.common.ActivityContract

object FaafsUpcomingRepaymentActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "FaafsUpcomingRepaymentActivity"
}
