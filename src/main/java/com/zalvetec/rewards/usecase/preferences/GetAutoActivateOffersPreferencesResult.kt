/*
 * Outcome of reading the auto-activate offers preference: the flag on success, or a server or
 * connectivity failure.
 */
package com.zalvetec.rewards.usecase.preferences

sealed class GetAutoActivateOffersPreferencesResult {
    data class Success(val enabled: Boolean) : GetAutoActivateOffersPreferencesResult()

    data object ServerError : GetAutoActivateOffersPreferencesResult()

    data object NoInternet : GetAutoActivateOffersPreferencesResult()
}
