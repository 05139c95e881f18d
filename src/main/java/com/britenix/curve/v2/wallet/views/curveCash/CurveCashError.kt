/*
 * Pairs each error case with a title string resource and a message string resource, so a caller
 * can show both texts from the enum value alone. AUTO_USE_ENABLED supplies a description string as
 * its message.
 */
package com.britenix.curve.v2.wallet.views.curveCash

import androidx.annotation.StringRes

import com.zalvetec.gbit.R

enum class CurveCashError(@StringRes val titleResourcesId: Int, @StringRes val messageResourcesId: Int) {

    LOW_BALANCE(R.string.curve_cash_low_balance_title, R.string.curve_cash_low_balance_message),
    NO_BALANCE(R.string.curve_cash_no_balance_title, R.string.curve_cash_no_balance_message),
    NO_TRANSACTION(R.string.curve_cash_no_transaction_title, R.string.curve_cash_no_transaction_message),
    AUTO_USE_ENABLED(R.string.curve_cash_used_automatically_title, R.string.curve_cash_used_automatically_description)
}
