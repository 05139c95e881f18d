/*
 * Singleton navigation contract for the screen where activation digits are entered; both type
 * arguments are Empty.
 */
package com.zalvetec.navigation.curvecard.activatecard

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object ActivateCurveEnterDigitsActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "ActivateCurveEnterDigitsActivity"
}
