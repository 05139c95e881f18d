/*
 * Sealed outcome of loading the credit financial status: Success carries the loaded data, NotFound
 * carries the credit product name, and NoInternet and ServerError carry nothing.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.usecase

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.CreditFinancialStatusInfoData

sealed class GetCreditFinancialStatusResult {
    data class Success(val data: CreditFinancialStatusInfoData) : GetCreditFinancialStatusResult()
    object NoInternet : GetCreditFinancialStatusResult()
    data class NotFound(val creditProductName: CreditProductName) : GetCreditFinancialStatusResult()
    object ServerError : GetCreditFinancialStatusResult()
}
