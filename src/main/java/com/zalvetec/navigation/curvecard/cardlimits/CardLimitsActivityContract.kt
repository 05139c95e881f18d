/*
 * Singleton navigation contract for the card limits screen, with Empty for both type arguments.
 */
package com.zalvetec.navigation.curvecard.cardlimits

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object CardLimitsActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "CardLimitsActivity"
}
