/*
 * Declares a contract with Empty as both type arguments, giving only the activity name.
 */
package com.zalvetec.navigation.credit

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object FaafsRepaidTransactionsActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME = "FaafsRepaidTransactionsActivity"
}
