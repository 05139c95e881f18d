/*
 * Maps Auth0 credential storage and authentication API results onto the app's own auth response
 * types, covering session checks, claim and token reads, login, renewal, logout and starting
 * passwordless flows. Most operations first read stored credentials from the credentials manager
 * and branch on its three outcomes: credentials, unauthenticated or error. Logins and renewals log
 * the token claims and then save the returned credentials, so later reads see the new session.
 * Logout and renewal both take the stored refresh token and pass an empty string when it is
 * absent.
 */
package com.zalvetec.data.authentication.repository.auth

import com.auth0.android.result.Credentials
import com.zalvetec.auth0.AuthenticationAPIAsync
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.response.CredentialsApiResponse
import com.zalvetec.auth0.response.CredentialsManagerResponse
import com.zalvetec.auth0.response.PasswordlessApiResponse
import com.zalvetec.auth0.response.RevokeApiResponse
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.authentication.domain.auth.AuthClaimResponse
import com.zalvetec.data.authentication.domain.auth.CheckAuthResponse
import com.zalvetec.data.authentication.domain.auth.ClearAuthResponse
import com.zalvetec.data.authentication.domain.auth.LoginResponse
import com.zalvetec.data.authentication.domain.auth.PasswordlessResponse
import com.zalvetec.data.authentication.domain.auth.RenewAuthResponse
import com.zalvetec.data.authentication.domain.auth.TokenInfoResponse
import com.zalvetec.data.authentication.domain.auth.claims.ClaimsMapper
import com.zalvetec.data.authentication.domain.auth.claims.PasscodeStatusType

/**
 * Implements AuthRepository with CredentialsExt mixed in, which is where withRefreshToken in
 * renewAuth comes from; all state lives in the injected credentials manager and preferences.
 */
class AuthRepositoryImpl(
    private val authenticationAPIAsync: AuthenticationAPIAsync,
    private val credentialsManagerAsync: CredentialsManagerAsync,
    private val claimsMapper: ClaimsMapper,
    private val appPrefs: ApplicationPreferences,
) : AuthRepository, CredentialsExt {

    /**
     * Keys of the optional extra parameters sent with the email and mobile code logins.
     */
    companion object {
        private const val COUNTRY_CODE = "countryCode"
        private const val MOBILE_NUMBER = "phoneNumber"
        private const val REFERRER_ORIGIN = "origin"
    }

    /**
     * Records the amr claim as a session property and in the log; for cat it logs only whether the
     * value is non-empty, never the value itself.
     */
    private fun logClaims(credentials: Credentials) {
        // Log claims
        val presentClaims = claimsMapper.getClaim(credentials)
        LOG.session(SessionPropertyType.AuthClaims, presentClaims.amr.toString(), true)
        LOG.i("AuthClaims: ${presentClaims.amr} CAT: ${presentClaims.cat.isNotEmpty()}")
    }

    /**
     * Reports success only when stored credentials can be read, logging their claims on the way;
     * an unauthenticated state and an error map to separate results so callers can tell "logged
     * out" from "could not check".
     */
    override suspend fun checkAuth(): CheckAuthResponse {
        val response = credentialsManagerAsync.getCredentials()
        return when (response) {
            is CredentialsManagerResponse.CredentialsSuccess -> {
                logClaims(response.credentials)
                CheckAuthResponse.CheckSuccess
            }
            is CredentialsManagerResponse.UnAuthenticated -> CheckAuthResponse.NotLoggedIn
            is CredentialsManagerResponse.Error -> CheckAuthResponse.CheckFailure(response.error)
        }
    }

    /**
     * Local credentials and the accountId value are removed on every path, including when reading
     * credentials fails or the remote revoke fails, so the device always ends logged out; the
     * returned result only reports how the remote side went.
     */
    override suspend fun clearAuth(): ClearAuthResponse {
        var refreshToken = ""
        // Only the success branch falls through to the revoke call; the other two return early
        // after clearing local state.
        when (val response = credentialsManagerAsync.getCredentials()) {
            is CredentialsManagerResponse.UnAuthenticated -> {
                val loggedOut = ClearAuthResponse.NotLoggedIn
                credentialsManagerAsync.clearCredentials()
                credentialsManagerAsync.removeValue("accountId")
                return loggedOut
            }
            is CredentialsManagerResponse.Error -> {
                val loggedOut = ClearAuthResponse.LogoutFailure(response.error)
                credentialsManagerAsync.clearCredentials()
                credentialsManagerAsync.removeValue("accountId")
                return loggedOut
            }
            is CredentialsManagerResponse.CredentialsSuccess -> {
                // The refresh token is used to revoke the session
                refreshToken = response.credentials.refreshToken ?: ""
            }
        }

        // Revoke auth session
        val loggedOut = when (val revokeResponse = authenticationAPIAsync.revokeAuth(refreshToken)) {
            is RevokeApiResponse.RevokeSuccess -> ClearAuthResponse.LogoutSuccess
            else -> ClearAuthResponse.LogoutFailure(revokeResponse.error())
        }

        // Clear the local credentials (access and refresh tokens) and accountId
        credentialsManagerAsync.clearCredentials()
        credentialsManagerAsync.removeValue("accountId")
        return loggedOut
    }

    /**
     * Claims are parsed twice here, once inside logClaims and again for the returned value; both
     * come from the same credentials, so they match.
     */
    override suspend fun getCurveClaim(): AuthClaimResponse {
        return when (val response = credentialsManagerAsync.getCredentials()) {
            is CredentialsManagerResponse.UnAuthenticated -> AuthClaimResponse.NotLoggedIn
            is CredentialsManagerResponse.Error -> AuthClaimResponse.ClaimFailure(response.error)
            is CredentialsManagerResponse.CredentialsSuccess -> {
                logClaims(response.credentials)
                val currentClaim = claimsMapper.getClaim(response.credentials)
                AuthClaimResponse.Success(currentClaim)
            }
        }
    }

    /**
     * Returns the parsed claims together with the raw access token and its expiry, read straight
     * from the stored credentials without any renewal here.
     */
    override suspend fun getTokenInfo(): TokenInfoResponse {
        return when (val response = credentialsManagerAsync.getCredentials()) {
            is CredentialsManagerResponse.UnAuthenticated -> TokenInfoResponse.NotLoggedIn
            is CredentialsManagerResponse.Error -> TokenInfoResponse.Failure(response.error)
            is CredentialsManagerResponse.CredentialsSuccess -> {
                TokenInfoResponse.Success(
                    claimsMapper.getClaim(response.credentials),
                    response.credentials.accessToken,
                    response.credentials.expiresAt,
                )
            }
        }
    }

    /**
     * Unlike the other operations this is a plain synchronous call that reads nothing and does not
     * branch on credential outcomes.
     */
    override fun hasValidCredentials(): Boolean = credentialsManagerAsync.hasValidCredentials()
    /**
     * On success the credentials are saved before the result is built, so a caller reacting to
     * LoginSuccess already finds a stored session.
     */
    override suspend fun loginWithEmailCode(
        email: String,
        code: String,
        countryCode: String?,
        mobile: String?
    ): LoginResponse {
        // Empty values are dropped and an all-empty map becomes null; for example countryCode
        // "44", mobile null and an empty referrer origin send only countryCode=44, while all three
        // empty send no extras at all.
        val extras = mapOf(COUNTRY_CODE to countryCode.orEmpty(), MOBILE_NUMBER to mobile.orEmpty(), REFERRER_ORIGIN to appPrefs.referrerOrigin)
            .filter { it.value.isNotEmpty() }
            .ifEmpty { null }
        return when (val response = authenticationAPIAsync.loginWithEmailCode(email, code, extras)) {
            is CredentialsApiResponse.CredentialsSuccess -> {
                logClaims(response.credentials)
                credentialsManagerAsync.saveCredentials(response.credentials)
                // The create flag is read through getIdClaim, unlike the getClaim call used for
                // logging.
                val claim = claimsMapper.getIdClaim(response.credentials)
                LoginResponse.LoginSuccess(claim.create)
            }
            is CredentialsApiResponse.InvalidCredentials -> LoginResponse.InvalidCredentials(response.error)
            else -> LoginResponse.LoginFailure(response.error())
        }
    }

    override suspend fun loginWithMobileCode(
        mobile: String,
        code: String,
        countryCode: String?
    ): LoginResponse {
        // Same filtering as the email login but without the phone number, since the mobile number
        // is already the login identifier.
        val extras = mapOf(COUNTRY_CODE to countryCode.orEmpty(), REFERRER_ORIGIN to appPrefs.referrerOrigin)
            .filter { it.value.isNotEmpty() }
            .ifEmpty { null }
        return when (val response = authenticationAPIAsync.loginWithMobileCode(mobile, code, extras)) {
            is CredentialsApiResponse.CredentialsSuccess -> {
                logClaims(response.credentials)
                credentialsManagerAsync.saveCredentials(response.credentials)
                val claim = claimsMapper.getIdClaim(response.credentials)
                // The second LoginSuccess argument is true only when the ps claim maps to RESET;
                // any other status gives false.
                val passcodeStatus = claimsMapper.getPasscodeStatusType(claim.ps)
                LoginResponse.LoginSuccess(claim.create, passcodeStatus == PasscodeStatusType.RESET)
            }
            is CredentialsApiResponse.InvalidCredentials -> LoginResponse.InvalidCredentials(response.error)
            else -> LoginResponse.LoginFailure(response.error())
        }
    }

    /**
     * Needs a stored session: without readable credentials it returns NotLoggedIn or
     * RetrieveFailure and makes no network call.
     */
    override suspend fun renewAuth(): RenewAuthResponse {
        var refreshToken = ""
        when (val response = credentialsManagerAsync.getCredentials()) {
            is CredentialsManagerResponse.UnAuthenticated -> return RenewAuthResponse.NotLoggedIn
            is CredentialsManagerResponse.Error -> return RenewAuthResponse.RetrieveFailure(response.error)
            is CredentialsManagerResponse.CredentialsSuccess -> {
                refreshToken = response.credentials.refreshToken ?: ""
            }
        }

        // Renew auth tokens with the stored refresh token and keep it on the new credentials
        return when (val response = authenticationAPIAsync.renewAuth(refreshToken)) {
            is CredentialsApiResponse.CredentialsSuccess -> {
                logClaims(response.credentials)
                // The refresh token that was sent is attached to the renewed credentials before
                // saving, so the next renewal or logout still has one to use.
                credentialsManagerAsync.saveCredentials(response.credentials.withRefreshToken(refreshToken))
                RenewAuthResponse.RefreshSuccess
            }
            else -> RenewAuthResponse.RefreshFailure(response.error())
        }
    }

    /**
     * Only starts the flow by asking for a code to be sent; nothing is stored until
     * loginWithEmailCode succeeds.
     */
    override suspend fun startPasswordlessWithEmail(email: String): PasswordlessResponse {
        return when (val response = authenticationAPIAsync.startPasswordlessWithEmail(email)) {
            is PasswordlessApiResponse.PasswordlessSuccess -> PasswordlessResponse.PasswordlessSuccess
            else -> PasswordlessResponse.PasswordlessFailure(response.error())
        }
    }

    override suspend fun startPasswordlessWithMobile(mobile: String): PasswordlessResponse {
        return when (val response = authenticationAPIAsync.startPasswordlessWithMobile(mobile)) {
            is PasswordlessApiResponse.PasswordlessSuccess -> PasswordlessResponse.PasswordlessSuccess
            is PasswordlessApiResponse.SmsProviderForbidden -> PasswordlessResponse.SMSProviderBlocked
            else -> PasswordlessResponse.PasswordlessFailure(response.error())
        }
    }
}
