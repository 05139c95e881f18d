/*
 * Singleton navigation contract for the card activation screen, using Empty for both type
 * arguments.
 */
package com.zalvetec.navigation.curvecard.activatecard

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object ActivateCardActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String = "ActivateCardActivity"
}
