/*
 * The result of loading the dependents step: Success carries two nullable dependent counts and the
 * credit product name, while NoInternet and ServerError carry nothing.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditDependentsResult {
    data class Success(
        val numberOfDependents: Int?,
        val numberOfDependentsLivingWithYou: Int?,
        val creditProductName: CreditProductName
    ) : GetCreditDependentsResult()

    object NoInternet : GetCreditDependentsResult()
    object ServerError : GetCreditDependentsResult()
}
