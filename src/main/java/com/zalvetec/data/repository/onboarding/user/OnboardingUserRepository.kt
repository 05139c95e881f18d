/*
 * Declares the onboarding calls that update a user's addresses, product type and promo code, and
 * that validate promo codes.
 */
package com.zalvetec.data.repository.onboarding.user

import app.result2.Result
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.UserResponse

interface OnboardingUserRepository {
    suspend fun updateHomeAddress(address: Address): Result<Boolean>
    /**
     * Reports its outcome as a UserResponse instead of a Result, unlike the other methods.
     */
    suspend fun updateShippingAddress(address: Address): UserResponse
    suspend fun updateUserProductType(productType: String): Result<Boolean>
    suspend fun updateUserPromoCode(promoCode: String): Result<Boolean>
    suspend fun validatePromoCode(promoCode: String): Result<Boolean>
}
