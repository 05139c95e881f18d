package com.zalvetec.navigation.killerFx

import com.zalvetec.navigation.common.ActivityContract

/**
 * Module : killerFx
 * A simple activity contract containing the activity name.
 */
object KillerFxActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    /**
     * Plain string, so renaming the activity class does not update it.
     */
    override val ACTIVITY_NAME = "KillerFxActivity"
}
