/*
 * Forwards a promo code string to the onboarding user repository and returns its result as is.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository

class UpdateUserPromoCode(
    private val userRepository: OnboardingUserRepository
) {
    suspend operator fun invoke(promoCode: String) =
        userRepository.updateUserPromoCode(promoCode)
}
