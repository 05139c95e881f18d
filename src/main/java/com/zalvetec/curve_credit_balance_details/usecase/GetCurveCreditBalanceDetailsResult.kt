/*
 * The outcome of fetching curve credit balance details: two failure cases with no data, or a
 * success that carries the details.
 */
package com.zalvetec.curve_credit_balance_details.usecase

import com.zalvetec.data.curve_credit_data.domain.model.CurveCreditBalanceDetails

sealed class GetCurveCreditBalanceDetailsResult {

    object NoInternet : GetCurveCreditBalanceDetailsResult()

    object ServerError : GetCurveCreditBalanceDetailsResult()

    data class Success(val curveCreditBalanceDetails: CurveCreditBalanceDetails) : GetCurveCreditBalanceDetailsResult()
}
