package com.zalvetec.credit.ibl.takeoutloan.reviewplan.model

import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.Currency
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract

/**
 * Implementers get Amount.map in scope; Currency.map is private and reachable only through it.
 */
internal interface FlexLoanTermsParamsAmountMapper {
    /**
     * Fields copy one to one with no rescaling: amount becomes value and currency's value becomes
     * isoCode.
     */
    fun Amount.map() = CreditIBLTakeOutALoanActivityContract.Amount(
        amount = amount,
        currency = currency.map(),
        exponent = exponent
    )

    private fun Currency.map() = CreditIBLTakeOutALoanActivityContract.Currency(
        value = value
    )
}
