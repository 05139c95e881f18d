/*
 * Sends a shipping address update and reduces the repository response to a UserResult, splitting
 * server errors by HTTP status.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.UserResponse
import com.zalvetec.domain.entity.user.UserResult

class UpdateShippingAddress(
    private val userRepository: OnboardingUserRepository
) {
    suspend operator fun invoke(address: Address): UserResult =
        when (val response = userRepository.updateShippingAddress(address)) {
            is UserResponse.Success -> UserResult.Success
            is UserResponse.NoInternet -> UserResult.NoInternet
            is UserResponse.ServerError -> {
                // Only HTTP 400 maps to BadRequestError. For example, a 400 gives BadRequestError,
                // while a 404 or 500 gives ServerError.
                if (response.httpCode == 400) {
                    UserResult.BadRequestError
                } else {
                    UserResult.ServerError
                }
            }
        }
}
