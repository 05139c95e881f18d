/*
 * Reads the user's preferences and reports whether Curve Cash is used automatically. It reduces
 * the repository response to a smaller three-outcome result.
 */
package com.zalvetec.domain.usecase.curvecash

import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.usecase.curvecash.result.GetAutoUseCurveCashResult

class GetAutoUseCurveCash(
    private val userRepository: UserPreferencesRepository,
) {

    suspend operator fun invoke(): GetAutoUseCurveCashResult {
        return when (val response = userRepository.getUserPreferences()) {
            is UserPreferencesResponse.Success -> GetAutoUseCurveCashResult.Success(
                enabled = response.userPreferences.autoUseCurveCash,
            )
            is UserPreferencesResponse.ServerError -> GetAutoUseCurveCashResult.ServerError
            is UserPreferencesResponse.NoInternet -> GetAutoUseCurveCashResult.NoInternet
            else -> GetAutoUseCurveCashResult.NoInternet
        }
    }
}
