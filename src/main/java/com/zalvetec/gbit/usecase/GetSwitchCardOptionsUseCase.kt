/*
 * Fetches switch-card options for a transaction through the repository. It converts each
 * repository response into the matching GetSwitchCardOptionsResult, one to one, and adds no logic
 * of its own.
 */
package com.zalvetec.gbit.usecase

import com.zalvetec.gbit.data.GetSwitchCardOptionsRepository
import com.zalvetec.gbit.data.GetSwitchCardOptionsResponse

class GetSwitchCardOptionsUseCase(
    private val repository: GetSwitchCardOptionsRepository,
) {

    suspend operator fun invoke(transactionID: String): GetSwitchCardOptionsResult {
        // Messages are passed through unchanged. NoInternet and ServerError are matched as
        // singletons, and the other cases are matched by type so their fields can be read.
        return when (val response = repository.getSwitchCardOptions(transactionID)) {
            is GetSwitchCardOptionsResponse.GbitUnavailableError -> {
                GetSwitchCardOptionsResult.GbitUnavailableError(response.message)
            }
            is GetSwitchCardOptionsResponse.Success -> {
                GetSwitchCardOptionsResult.Success(response.switchOptions)
            }
            GetSwitchCardOptionsResponse.NoInternet -> GetSwitchCardOptionsResult.NoInternet
            GetSwitchCardOptionsResponse.ServerError -> GetSwitchCardOptionsResult.ServerError
            is GetSwitchCardOptionsResponse.LimitsReachedError -> {
                GetSwitchCardOptionsResult.LimitsReachedError(response.message)
            }
        }
    }
}
