/*
 * Declares an activity contract named AboutCurveActivity that takes Empty parameters and returns
 * an Empty result.
 */
package com.zalvetec.navigation.about

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object AboutCurveActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String
        get() = "AboutCurveActivity"
}
