/*
 * Declares a navigation contract keyed by ACTIVITY_NAME, with both type arguments set to
 * ActivityContract.Empty.
 */
package com.zalvetec.navigation.transaction

import com.zalvetec.navigation.common.ActivityContract

object TransactionDetailActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "TransactionDetailActivity"
}
