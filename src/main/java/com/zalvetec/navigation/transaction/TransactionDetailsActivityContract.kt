/*
 * Declares a navigation contract keyed by ACTIVITY_NAME, with Params as its first type argument
 * and Empty as its second.
 */
package com.zalvetec.navigation.transaction

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object TransactionDetailsActivityContract : ActivityContract<TransactionDetailsActivityContract.Params, ActivityContract.Empty> {
    /**
     * This name differs by one letter from TransactionDetailActivityContract's, so the two strings
     * must not be swapped.
     */
    override val ACTIVITY_NAME: String = "TransactionDetailsActivity"

    /**
     * Parcelize generates the Parcelable code, so Params can be written to and read from a Parcel.
     */
    @Parcelize
    data class Params(
        val id: String,
        val settle: Boolean
    ) : Parcelable
}
