/*
 * Declares the navigation contract for the activity named SampleActivity, using
 * ActivityContract.Empty as both its input and its result type.
 */
package com.zalvetec.navigation.sample

import com.zalvetec.navigation.common.ActivityContract

object SampleActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "SampleActivity"
}
