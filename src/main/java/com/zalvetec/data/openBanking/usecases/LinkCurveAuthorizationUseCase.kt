package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.results.SetLinkCurveAuthorizationResult

/**
 * Use case for [invoke] method to execute a request to set the Link Curve authorization
 * from the [sessionSecret].
 */
interface LinkCurveAuthorizationUseCase {
    /**
     * The result carries a redirect URL on success or an expired session, and a message on error.
     */
    suspend operator fun invoke(sessionSecret: String): SetLinkCurveAuthorizationResult
}
