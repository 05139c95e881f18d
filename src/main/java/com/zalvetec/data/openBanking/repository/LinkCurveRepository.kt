package com.zalvetec.data.openBanking.repository

import com.zalvetec.data.openBanking.repository.models.SetLinkCurveAuthorizationResponse

/**
 * Results keep an expired session apart from other errors, so callers can follow its redirect URL.
 */
interface LinkCurveRepository {

    /**
     * Performs the call to set the link curve token.
     *
     * @param sessionToken Session token required in the API.
     *
     * @return [SetLinkCurveAuthorizationResponse.Success] if successful or other error type.
     */
    suspend fun setLinkCurveAuthorizationToken(sessionToken: String): SetLinkCurveAuthorizationResponse
}
