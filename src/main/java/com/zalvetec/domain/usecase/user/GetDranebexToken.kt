/*
 * Fetches the Dranebex token, but only when valid Auth0 credentials exist. It maps the repository
 * response onto a result holding the token, the brand id and the conversation-assistants flag.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.GetDranebexTokenResponse
import com.zalvetec.domain.entity.user.GetDranebexTokenResult

class GetDranebexToken(
    private val userRepo: UserRepository,
    private val auth0StatusProvider: Auth0StatusProvider
) {
    suspend operator fun invoke(): GetDranebexTokenResult {
        // Without valid Auth0 credentials it returns Unauthorised and never calls the repository.
        if(auth0StatusProvider.isLoggedInToAuth0().not()) return GetDranebexTokenResult.Unauthorised
        // A null useConversationAssistants becomes false. Connectivity and server failures become
        // NoNetwork and UnhandledError.
        return when (val response = userRepo.getDranebexToken()) {
            is GetDranebexTokenResponse.Success -> GetDranebexTokenResult.Success(
                response.token,
                response.brandId,
                response.useConversationAssistants ?: false
            )

            GetDranebexTokenResponse.NoInternet -> GetDranebexTokenResult.NoNetwork
            GetDranebexTokenResponse.ServerError -> GetDranebexTokenResult.UnhandledError
        }
    }
}
