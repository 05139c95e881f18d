/*
 * Names an activity that takes no launch parameters and returns no result, using
 * ActivityContract.Empty for both.
 */
package com.zalvetec.navigation.subscription.trialInformation

import com.zalvetec.navigation.common.ActivityContract

object TrialInformationActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "PayProPlanInformationActivity"
}
