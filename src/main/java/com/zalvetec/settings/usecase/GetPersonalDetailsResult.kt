/*
 * Outcome of fetching personal details: the details on success, or one of two failures carrying no
 * data.
 */
package com.zalvetec.settings.usecase

sealed class GetPersonalDetailsResult {
    data class Success(val personalDetails: PersonalDetails) : GetPersonalDetailsResult()
    object NoInternet : GetPersonalDetailsResult()
    object ServerError : GetPersonalDetailsResult()
}
