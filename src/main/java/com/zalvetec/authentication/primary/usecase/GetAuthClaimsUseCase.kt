/*
 * Fetches the current claim from the repository and classifies it by its amr method list as
 * multi-factor, single-factor or neither. Claim failures and the logged-out case pass straight
 * through to the matching result.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.data.authentication.domain.auth.AuthClaimResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class GetAuthClaimsUseCase(
    private val authRepository: AuthRepository,
) {

    suspend operator fun invoke(): GetAuthClaimsResult {
        return when (val response = authRepository.getCurveClaim()) {

            is AuthClaimResponse.Success -> {
                val authMethods = response.claim.amr
                when {
                    // This check comes before the otp-only one because a list holding both would
                    // also match that. For example, [otp, mfa] gives MultiFactor, [otp] gives
                    // SingleFactor and [mfa] gives NoAuthMethod.
                    authMethods.containsAll(listOf(OTP, MFA)) -> GetAuthClaimsResult.MultiFactor
                    authMethods.contains(OTP) -> GetAuthClaimsResult.SingleFactor
                    else -> GetAuthClaimsResult.NoAuthMethod
                }
            }

            is AuthClaimResponse.ClaimFailure -> GetAuthClaimsResult.Failure

            is AuthClaimResponse.NotLoggedIn -> GetAuthClaimsResult.NotLoggedIn

        }
    }

    companion object {
        private const val OTP = "otp"
        private const val MFA = "mfa"
    }
}
