/*
 * Outcomes for observing a credit profile; unlike GetCreditProfileResponse, success is split by
 * whether data came from cache or network, and UnhandledError exists.
 */
package com.zalvetec.data.user_product_profile.credit.domain

sealed class ObserveCreditProfileResponse {
    data class CacheSuccess(val data: CreditProfileData) : ObserveCreditProfileResponse()
    data class NetworkSuccess(val data: CreditProfileData) : ObserveCreditProfileResponse()
    object NoCreditProfileSuccess : ObserveCreditProfileResponse()
    object NoInternet : ObserveCreditProfileResponse()
    object ServerError : ObserveCreditProfileResponse()
    object UnhandledError : ObserveCreditProfileResponse()
}
