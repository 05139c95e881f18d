/*
 * Declares the authentication operations callers use: begin a passwordless login by email or
 * mobile, finish it with a code, then check, renew, clear or inspect the resulting authentication
 * and its token.
 */
package com.zalvetec.data.authentication.repository.auth

import com.zalvetec.data.authentication.domain.auth.AuthClaimResponse
import com.zalvetec.data.authentication.domain.auth.CheckAuthResponse
import com.zalvetec.data.authentication.domain.auth.ClearAuthResponse
import com.zalvetec.data.authentication.domain.auth.LoginResponse
import com.zalvetec.data.authentication.domain.auth.PasswordlessResponse
import com.zalvetec.data.authentication.domain.auth.RenewAuthResponse
import com.zalvetec.data.authentication.domain.auth.TokenInfoResponse

interface AuthRepository {
    suspend fun startPasswordlessWithEmail(email: String): PasswordlessResponse
    suspend fun startPasswordlessWithMobile(mobile: String): PasswordlessResponse
    /**
     * countryCode is nullable here, and the email variant below also takes an optional mobile
     * number.
     */
    suspend fun loginWithMobileCode(mobile: String, code: String, countryCode: String?): LoginResponse
    suspend fun loginWithEmailCode(email: String, code: String, countryCode: String?, mobile: String?): LoginResponse
    suspend fun checkAuth(): CheckAuthResponse
    suspend fun getCurveClaim(): AuthClaimResponse
    suspend fun clearAuth(): ClearAuthResponse
    suspend fun renewAuth(): RenewAuthResponse
    /**
     * This is the only member that does not suspend, so it can be called outside a coroutine.
     */
    fun hasValidCredentials(): Boolean
    suspend fun getTokenInfo(): TokenInfoResponse
}
