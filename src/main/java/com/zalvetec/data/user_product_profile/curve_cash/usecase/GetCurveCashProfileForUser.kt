/*
 * Calls the repository and maps each CurveCashProfileResponse case one to one onto
 * GetCurveCashProfileForUserResult, renaming eMoneyEnabled to isEnabled. The when is exhaustive
 * over the sealed class, so a new response case will not compile until it is handled here.
 */
package com.zalvetec.data.user_product_profile.curve_cash.usecase

import com.zalvetec.data.user_product_profile.curve_cash.domain.CurveCashProfileResponse
import com.zalvetec.data.user_product_profile.curve_cash.repository.CurveCashProfileRepository

class GetCurveCashProfileForUser(private val repository: CurveCashProfileRepository) {
    suspend operator fun invoke(cache: Boolean): GetCurveCashProfileForUserResult {
        return when (val res = repository.getCurveCashProfile(cache = cache)) {
            is CurveCashProfileResponse.Success -> GetCurveCashProfileForUserResult.Success(res.eMoneyEnabled, res.amountData)
            CurveCashProfileResponse.NoInternet -> GetCurveCashProfileForUserResult.NoInternet
            CurveCashProfileResponse.ServerError -> GetCurveCashProfileForUserResult.ServerError
        }
    }
}
