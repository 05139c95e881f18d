/*
 * Sends the given product type string to the onboarding user repository and returns its result
 * unchanged.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository

class UpdateUserProductType(
    private val userRepository: OnboardingUserRepository
) {
    suspend operator fun invoke(productType: String) =
        userRepository.updateUserProductType(productType)

}
