/*
 * Contract naming ShareCurveActivity, with ActivityContract.Empty as both type arguments, so it
 * declares no typed data.
 */
package com.zalvetec.navigation.referral

import com.zalvetec.navigation.common.ActivityContract

object ShareCurveActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME =
        "ShareCurveActivity"
}
