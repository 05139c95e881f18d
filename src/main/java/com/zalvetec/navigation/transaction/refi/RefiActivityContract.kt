/*
 * Declares a navigation contract keyed by ACTIVITY_NAME, whose first type argument is Params, a
 * Parcelable pair of funding-source id and name.
 */
package com.zalvetec.navigation.transaction.refi

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object RefiActivityContract : ActivityContract<RefiActivityContract.Params, ActivityContract.Empty> {
    override val ACTIVITY_NAME: String = "RefiActivity"

    /**
     * Parcelize generates the Parcel write and read code from the two constructor properties.
     */
    @Parcelize
    data class Params(
        val fundingSourceId: String,
        val fundingSourceName: String
    ) : Parcelable
}
