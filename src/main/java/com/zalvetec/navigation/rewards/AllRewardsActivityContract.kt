/*
 * Contract naming AllRewardsActivity, taking the Parcelable Params below as its first type
 * argument and ActivityContract.Empty as its second.
 */
package com.zalvetec.navigation.rewards

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object AllRewardsActivityContract
    : ActivityContract<AllRewardsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME =
        "AllRewardsActivity"

    @Parcelize
    data class Params(val category: String) : Parcelable
}
