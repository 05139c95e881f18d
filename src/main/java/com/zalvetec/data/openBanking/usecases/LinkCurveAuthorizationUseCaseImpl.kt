/*
 * Sends the session secret to the repository to set the authorization token and converts the reply
 * into a result. No internet maps directly, an error carries its message into Failure, and both
 * success and session expiry pass their redirect URL along.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.LinkCurveRepository
import com.zalvetec.data.openBanking.repository.models.SetLinkCurveAuthorizationResponse
import com.zalvetec.data.openBanking.repository.results.SetLinkCurveAuthorizationResult

internal class LinkCurveAuthorizationUseCaseImpl(private val repository: LinkCurveRepository) :
    LinkCurveAuthorizationUseCase {

    override suspend fun invoke(
        sessionSecret: String,
    ): SetLinkCurveAuthorizationResult {
        val response = repository.setLinkCurveAuthorizationToken(
            sessionSecret
        )

        // Success and SessionExpired both carry a redirectUrl, so callers must tell them apart by
        // result type, not by whether a URL is present.
        return when (response) {
            is SetLinkCurveAuthorizationResponse.NoInternet -> SetLinkCurveAuthorizationResult.NoInternet
            is SetLinkCurveAuthorizationResponse.Error -> SetLinkCurveAuthorizationResult.Failure(response.errorMessage)
            is SetLinkCurveAuthorizationResponse.Success -> SetLinkCurveAuthorizationResult.Success(response.redirectUrl)
            is SetLinkCurveAuthorizationResponse.SessionExpired -> SetLinkCurveAuthorizationResult.SessionExpired(
                response.redirectUrl
            )
        }
    }
}
