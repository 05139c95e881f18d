/*
 * Outcomes of a credit profile fetch: mapped data, no profile present, no connectivity, or server
 * failure.
 */
package com.zalvetec.data.user_product_profile.credit.domain

sealed class GetCreditProfileResponse {
    data class Success(val data: CreditProfileData) : GetCreditProfileResponse()
    object NoCreditProfileSuccess : GetCreditProfileResponse()
    object NoInternet : GetCreditProfileResponse()
    object ServerError : GetCreditProfileResponse()
}
