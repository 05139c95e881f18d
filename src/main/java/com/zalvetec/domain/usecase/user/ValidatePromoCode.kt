/*
 * Checks a promo code by passing it unchanged to the onboarding user repository and returning its
 * result.
 */
package com.zalvetec.domain.usecase.user

import app.result2.Result
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository

class ValidatePromoCode(private val userRepository: OnboardingUserRepository) {

    suspend operator fun invoke(promoCode: String): Result<Boolean> {
        return userRepository.validatePromoCode(promoCode)
    }
}
