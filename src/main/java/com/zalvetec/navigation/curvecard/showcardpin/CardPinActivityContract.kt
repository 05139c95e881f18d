/*
 * Names the screen to launch; it takes no parameters and returns no result data.
 */
package com.zalvetec.navigation.curvecard.showcardpin

import com.zalvetec.navigation.common.ActivityContract

object CardPinActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "CardPinActivity"
}
