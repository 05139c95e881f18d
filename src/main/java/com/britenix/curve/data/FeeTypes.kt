/*
 * Maps fee reason strings to string resources for display. Both lookups compare against the exact
 * reason text. fromReason falls back to UNKNOWN_TYPE when nothing matches, while getMessage falls
 * back to the fee's own name.
 */
package com.britenix.curve.data

import android.content.Context
import androidx.annotation.StringRes
import com.zalvetec.gbit.R

enum class FeeTypes(val reason: String, @StringRes val messageResource: Int) {
    FX_SPEND_FEE("fx_spend_fee", R.string.fee_spend_fx),
    ATM_SPEND_FEE("atm_spend_fee", R.string.fee_spend_atm),
    FX_PADDING("fx_padding", R.string.fee_padding),
    DEBIT_FRONTED_CREDIT_FEE("debit_fronted_credit_fee", R.string.fee_fronted_credit),
    COMMERCIAL_CARD_FEE("commercial_card_fee", R.string.fee_commercial_card),
    FOREIGN("foreign_card_fee", R.string.foreign_fee),
    DOMESTIC("domestic_atm_fee", R.string.fee_domestic),
    MCC_RISK_FEE("high_risk_mcc_fee", R.string.fee_high_risk_mcc),

    UNKNOWN_TYPE("unknown_type", R.string.fee_default);

    companion object {
        fun fromReason(reason: String): FeeTypes {
            return values().find { it.reason == reason } ?: UNKNOWN_TYPE
        }

        fun getMessage(transactionFee: TransactionFee, context: Context?): String {
            // Returns the fee's name when no reason matches or context is null. For example, a
            // type of "late_fee" matches no entry and yields transactionFee.name.
            return values().firstOrNull { it.reason == transactionFee.type }?.let { type ->
                context?.resources?.getString(type.messageResource) ?: transactionFee.name
            }
                ?: transactionFee.name
        }
    }
}
