/*
 * Binds the activity name string to a singleton contract whose two type arguments are both
 * ActivityContract.Empty.
 */
package com.zalvetec.navigation.debitToCreditActivate

import com.zalvetec.navigation.common.ActivityContract

object DebitToCreditActivateFlexActivityContract: ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "DebitToCreditActivateFlexActivity"

}
