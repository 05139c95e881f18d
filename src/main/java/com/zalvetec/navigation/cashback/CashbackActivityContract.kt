/*
 * Navigation contract for the cashback screen, which takes and returns no data.
 */
package com.zalvetec.navigation.cashback

import com.zalvetec.navigation.common.ActivityContract

public object CashbackActivityContract : ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME: String = "CashbackRootActivity"
}
