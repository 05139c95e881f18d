/*
 * Maps a credit term response to its domain form, copying months and rate and converting only the
 * charges amount.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.credit.domain.model.CreditTermData

interface CreditTermExt : CreditAmountExt {

    //--- 변환 Json -> Data ---
    fun CreditTermJson.map(): CreditTermData = CreditTermData(
        months = months,
        monthlyRate = monthlyRate,
        amount = amount.map()
    )

}
