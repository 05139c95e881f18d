/*
 * Turns the repository's curve credit balance response into a GetCurveCreditBalanceDetailsResult,
 * and passes the balance details on only when the response is a success.
 */
package com.zalvetec.curve_credit_balance_details.usecase

import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepository

class GetCurveCreditBalanceDetails(
    private val curveCreditRepository: CurveCreditRepository,
) {

    suspend operator fun invoke(): GetCurveCreditBalanceDetailsResult {
        // No else branch is needed because the when covers every sealed response case, so adding a
        // response case stops compilation here until it is mapped; anything a ServerError carries
        // is dropped.
        return when (val response = curveCreditRepository.getCurveCreditBalanceDetails()) {
            GetCurveCreditBalanceDetailsResponse.NoInternet -> GetCurveCreditBalanceDetailsResult.NoInternet
            is GetCurveCreditBalanceDetailsResponse.ServerError -> GetCurveCreditBalanceDetailsResult.ServerError
            is GetCurveCreditBalanceDetailsResponse.Success ->
                GetCurveCreditBalanceDetailsResult.Success(response.curveCreditBalanceDetails)
        }
    }
}
