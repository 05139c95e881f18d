/*
 * Fetches user details from the repository and turns the response into a GetUserNameResult,
 * mapping success through UserNameMapper and folding failures into the two error results.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.data.sample.domain.UserDetailsResponse
import com.zalvetec.data.sample.repository.UserDetailsRepository
import com.zalvetec.samplemodule.model.mapper.UserNameMapper

class GetUserNameUseCase(
    private val userDetailsRepository: UserDetailsRepository,
    private val mapper: UserNameMapper,
) {
    suspend operator fun invoke(): GetUserNameResult {
        // The when is an expression with no else branch, so every UserDetailsResponse case must be
        // matched here; a server error has no result of its own and becomes UnhandledError.
        return when (val response = userDetailsRepository.getUserDetails()) {
            is UserDetailsResponse.Success -> {
                GetUserNameResult.Success(userName = mapper.map(userDetails = response.userDetails))
            }
            UserDetailsResponse.NoInternet -> {
                GetUserNameResult.NoNetwork
            }
            UserDetailsResponse.ServerError -> {
                GetUserNameResult.UnhandledError
            }
        }
    }
}
