package com.zalvetec.navigation.main_activity

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

/**
 * The contract for the main activity. Please put here all the data (extras) to pass to the main activity.
 */
object MainActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME = "MainActivity"
    /**
     * Extras are stored and read under these exact strings, so sender and receiver must share
     * these constants.
     */
    const val NOTIFICATION_EXTRA = "notification_extras"
    const val FROM_NOTIFICATION = "from_notification"
}
