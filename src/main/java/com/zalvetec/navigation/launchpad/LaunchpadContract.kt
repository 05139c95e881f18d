package com.zalvetec.navigation.launchpad

import com.zalvetec.navigation.common.ActivityContract

/**
 * Module : Launchpad
 * A simple activity contract containing the activity name.
 */
object LaunchpadContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    /**
     * A plain string, so it is not checked against the activity class.
     */
    override val ACTIVITY_NAME = "LaunchpadActivity"
}
