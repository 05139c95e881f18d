package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.credit.domain.model.CreditAmountData
import com.zalvetec.data.datasource.retrofit.common.AmountExt

//--------------------------------------------------
// Data <-> Json

interface CreditAmountExt : AmountExt {

    //--- 변환 Data -> Json ---
    fun CreditAmountData.map(): CreditAmountJson = CreditAmountJson(
        transactionAmount = transactionAmount?.map(),
        interestAmount = interestAmount?.map(),
        chargesAmount = chargesAmount?.map(),
        totalRepaymentAmount = totalRepaymentAmount?.map(),
    )

    //--- 변환 Json -> Data ---
    fun CreditAmountJson.map(): CreditAmountData = CreditAmountData(
        transactionAmount = transactionAmount?.map(),
        interestAmount = interestAmount?.map(),
        chargesAmount = chargesAmount?.map(),
        totalRepaymentAmount = totalRepaymentAmount?.map(),
    )

}
