/*
 * Names LinkCurveActivity as the target, using Empty for both parameter and result types.
 */
package com.zalvetec.navigation.open_banking

import com.zalvetec.navigation.common.ActivityContract

object LinkCurveContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "LinkCurveActivity"
}
