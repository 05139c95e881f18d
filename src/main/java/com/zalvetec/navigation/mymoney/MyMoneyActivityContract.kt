/*
 * Declares the contract for opening the my money activity, whose input is Params and whose result
 * is Empty.
 */
package com.zalvetec.navigation.mymoney

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * The contract for the my money activity.
 */
object MyMoneyActivityContract : ActivityContract<MyMoneyActivityContract.Params, Empty> {

    override val ACTIVITY_NAME = "MyMoneyActivity"

    /**
     * Parcelize generates the Parcelable code, and openingTab defaults to null, so Params() names
     * no tab.
     */
    @Parcelize
    data class Params(val openingTab: OpeningTab? = null) : Parcelable

    enum class OpeningTab {
        TIMELINE,
        INSIGHTS,
        BALANCES
    }
}
