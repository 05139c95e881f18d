/*
 * Reads the global card ID from the push-provisioning user profile and wraps it as a user-details
 * result.
 */
package com.zalvetec.curvepay.usecase

import com.zalvetec.curve_pay_services.model.GetUserDetailsResult
import com.zalvetec.curve_pay_services.usecase.GetUserGlobalCardIdUseCase
import com.zalvetec.user_profile_data.domain.UserProfilePushProvisioningResponse
import com.zalvetec.user_profile_data.repository.UserRepository

internal class GetUserGlobalCardIdUseCaseImpl internal constructor(
    private val userRepository: UserRepository,
) : GetUserGlobalCardIdUseCase {
    override suspend fun invoke(): GetUserDetailsResult {
        // Any response other than Success becomes one Error with a fixed message, so the
        // repository's failure detail is not passed on.
        return when (val profile = userRepository.getUserProfileForPushProvisioning()) {
            is UserProfilePushProvisioningResponse.Success ->
                GetUserDetailsResult.Success(profile.globalCardId)

            else ->
                GetUserDetailsResult.Error(message = "Error retrieving global card ID")
        }
    }
}
