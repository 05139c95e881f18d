/*
 * Models the three outcomes of fetching the under-review product name: a product name on success,
 * or a server or connection failure.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.model

import com.zalvetec.credit.ibl.common.model.CreditProductName

sealed class GetCreditUnderReviewProductNameResult {
    data class Success(val creditProductName: CreditProductName) : GetCreditUnderReviewProductNameResult()
    object ServerError : GetCreditUnderReviewProductNameResult()
    object NoInternet : GetCreditUnderReviewProductNameResult()
}
