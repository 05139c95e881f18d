/*
 * Declares a contract for the inactive Flex home activity, with ActivityContract.Empty as both its
 * input and result types.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.common.ActivityContract

object FlexHomeInactiveActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "FlexHomeInactiveActivity"
}
