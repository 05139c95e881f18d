/*
 * Outcome of writing the auto-activate offers preference: plain Success, or a server or
 * connectivity failure.
 */
package com.zalvetec.rewards.usecase.preferences

sealed class UpdateAutoActivateOffersPreferencesResult {
    data object Success : UpdateAutoActivateOffersPreferencesResult()

    data object ServerError : UpdateAutoActivateOffersPreferencesResult()

    data object NoInternet : UpdateAutoActivateOffersPreferencesResult()
}
