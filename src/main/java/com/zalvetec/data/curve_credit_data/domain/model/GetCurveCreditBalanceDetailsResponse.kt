/*
 * Models three outcomes of fetching balance details. Only Success carries data; NoInternet and
 * ServerError are singletons to match in a when.
 */
package com.zalvetec.data.curve_credit_data.domain.model

sealed class GetCurveCreditBalanceDetailsResponse {
    object NoInternet : GetCurveCreditBalanceDetailsResponse()
    object ServerError : GetCurveCreditBalanceDetailsResponse()
    data class Success(
        val curveCreditBalanceDetails: CurveCreditBalanceDetails
    ) : GetCurveCreditBalanceDetailsResponse()
}
