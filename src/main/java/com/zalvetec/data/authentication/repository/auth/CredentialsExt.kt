package com.zalvetec.data.authentication.repository.auth

import com.auth0.android.result.Credentials

/**
 * Interface so implementers gain withRefreshToken as a member extension.
 */
interface CredentialsExt {
    // Keeps the current refresh token when the new credentials carry none.
    fun Credentials.withRefreshToken(currentRefreshToken: String): Credentials = Credentials(
        idToken, accessToken, type,
        this.refreshToken ?: currentRefreshToken,
        expiresAt, scope,
    )
}
