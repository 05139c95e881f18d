package com.zalvetec.navigation.currency

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

/**
 * Opens the currency picker with the current currency selected; it ends with the chosen one.
 */
object CurrencySelectionActivityContract :
    ActivityContract<CurrencySelectionActivityContract.Params, CurrencySelectionActivityContract.Result> {

    override val ACTIVITY_NAME: String = "CurrencySelectActivity"

    @Parcelize
    data class Params(val currencyCode: String) : Parcelable

    @Parcelize
    data class Result(val currencyCode: String) : Parcelable
}
