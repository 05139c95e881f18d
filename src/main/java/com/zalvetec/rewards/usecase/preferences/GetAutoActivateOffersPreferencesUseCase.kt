/*
 * Reads the user's auto-activate offers preference from the preferences repository and maps the
 * response to a GetAutoActivateOffersPreferencesResult. When no value is stored, it writes false
 * through the update use case and reports false.
 */
package com.zalvetec.rewards.usecase.preferences

import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.domain.entity.user.UserPreferencesResponse

class GetAutoActivateOffersPreferencesUseCase(
    private val userRepository: UserPreferencesRepository,
    private val updateAutoActivateOffersPreferencesUseCase: UpdateAutoActivateOffersPreferencesUseCase,
) {
    suspend operator fun invoke(): GetAutoActivateOffersPreferencesResult {
        return when (val userPreferencesResponse = userRepository.getUserPreferences()) {
            is UserPreferencesResponse.Success -> {
                // The stored optOutAutoActivateOffers value is passed through unchanged as
                // Success.enabled.
                val optOutAutoActivateOffers =
                    userPreferencesResponse.userPreferences.optOutAutoActivateOffers

                if (optOutAutoActivateOffers != null) {
                    GetAutoActivateOffersPreferencesResult.Success(optOutAutoActivateOffers)
                } else {
                    try {
                        // The default is written on a best-effort basis: the returned result is
                        // discarded and any thrown exception is swallowed, so the caller gets
                        // Success(false) even if the write fails.
                        updateAutoActivateOffersPreferencesUseCase.invoke(false)
                    } catch (ignored: Exception) {
                        //do nothing we return default value
                    }
                    // Default value if not set
                    GetAutoActivateOffersPreferencesResult.Success(false)
                }
            }

            is UserPreferencesResponse.ServerError -> {
                GetAutoActivateOffersPreferencesResult.ServerError
            }

            is UserPreferencesResponse.NoInternet -> {
                GetAutoActivateOffersPreferencesResult.NoInternet
            }

            else -> GetAutoActivateOffersPreferencesResult.ServerError
        }
    }
}
