/*
 * Result of resolving the payment environment: the environment itself, or an error with no
 * details.
 */
package com.zalvetec.domain.usecase.card

sealed class GetGooglePayEnvironmentResult {
    data class Success(val environment: GooglePayEnvironment) : GetGooglePayEnvironmentResult()
    object Error : GetGooglePayEnvironmentResult()
}
