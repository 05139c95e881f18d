/*
 * Names CardRetokenisationActivity as the target of a contract that takes and returns
 * ActivityContract.Empty.
 */
package com.zalvetec.navigation.fundingcard

import com.zalvetec.navigation.common.ActivityContract

object CardRetokenisationActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "CardRetokenisationActivity"
}
