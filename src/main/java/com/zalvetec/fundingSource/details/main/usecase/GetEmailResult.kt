/*
 * Outcome of fetching the customer's email and its verification flag.
 */
package com.zalvetec.fundingSource.details.main.usecase

sealed class GetEmailResult {
    data class Success(val email: String, val isVerified: Boolean) : GetEmailResult()
    object Error : GetEmailResult()
}
