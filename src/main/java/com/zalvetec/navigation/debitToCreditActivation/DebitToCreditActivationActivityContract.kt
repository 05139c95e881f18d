/*
 * A singleton contract naming DebitToCreditActivationActivity, with both type arguments set to
 * ActivityContract.Empty.
 */
package com.zalvetec.navigation.debitToCreditActivation

import com.zalvetec.navigation.common.ActivityContract

object DebitToCreditActivationActivityContract: ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "DebitToCreditActivationActivity"
}
