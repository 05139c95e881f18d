/*
 * Sends a new home address to the onboarding user repository and returns that call's result
 * unchanged.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository
import com.zalvetec.domain.entity.common.Address

class UpdateHomeAddress(
    private val userRepository: OnboardingUserRepository
) {
    suspend operator fun invoke(address: Address) =
        userRepository.updateHomeAddress(address)
}
