/*
 * Declares the automatic payment activity's name, with empty params and results, and result code
 * 1001.
 */
package com.zalvetec.navigation.fundingcard.directcredit

import com.zalvetec.navigation.common.ActivityContract

object AutomaticPaymentActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "AutomaticPaymentActivity"

    const val RESULT_CARD_ADDED = 1001
}
