/*
 * Maps credit amount breakdowns both ways between CreditAmountData and the parcelable
 * CreditAmount, using AmountExt for each component.
 */
package com.zalvetec.credit.model

import com.zalvetec.data.credit.domain.model.CreditAmountData

interface CreditAmountExt: AmountExt {

    /**
     * Each field converts on its own, and a null component stays null, so a partial breakdown
     * keeps its missing parts.
     */
    fun CreditAmountData.map(): CreditAmount {
        return CreditAmount(
            transactionAmount = transactionAmount?.map(),
            interestAmount = interestAmount?.map(),
            chargesAmount = chargesAmount?.map(),
            totalRepaymentAmount = totalRepaymentAmount?.map()
        )
    }

    /**
     * Reverse of the mapping above; the receiver type of each field picks which AmountExt map
     * overload runs.
     */
    fun CreditAmount.map(): CreditAmountData {
        return CreditAmountData(
            transactionAmount = transactionAmount?.map(),
            interestAmount = interestAmount?.map(),
            chargesAmount = chargesAmount?.map(),
            totalRepaymentAmount = totalRepaymentAmount?.map()
        )
    }
}
