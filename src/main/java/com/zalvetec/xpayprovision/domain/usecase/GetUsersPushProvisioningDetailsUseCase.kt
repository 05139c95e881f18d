/*
 * Loads the user's push-provisioning details from the repository and turns them into the result
 * the presentation layer consumes. Success data is reshaped by the mapping extension. Each failure
 * becomes its own result case, except that two missing-data cases are merged into one.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.xpayprovision.domain.entity.GetUsersPushProvisioningDetailsResponse
import com.zalvetec.xpayprovision.domain.repository.XPayProvisionRepository

internal class GetUsersPushProvisioningDetailsUseCase(
    private val repository: XPayProvisionRepository,
) {

    suspend operator fun invoke(): UsersPushProvisioningDetailsResult {
        val response = repository.getPushProvisionDetailsForUser()

        return when (response) {
            is GetUsersPushProvisioningDetailsResponse.Success -> {
                // Name and phone are assembled in the mapping, so a success can still carry null
                // fields.
                response.usersPushProvisioningData.toUsersPushProvisionDetails()
            }
            GetUsersPushProvisioningDetailsResponse.ServerError -> {
                UsersPushProvisioningDetailsResult.ServerError
            }
            GetUsersPushProvisioningDetailsResponse.NoInternet -> {
                UsersPushProvisioningDetailsResult.NoInternet
            }
            // The case is renamed: a missing global card id is reported as MissingCardId.
            GetUsersPushProvisioningDetailsResponse.MissingGlobalCardId -> {
                UsersPushProvisioningDetailsResult.MissingCardId
            }
            GetUsersPushProvisioningDetailsResponse.MissingUser -> {
                UsersPushProvisioningDetailsResult.MissingUser
            }
            // A missing last-four-digits value is reported the same way as a missing card, so
            // callers cannot tell them apart.
            GetUsersPushProvisioningDetailsResponse.MissingCurveCard,
            GetUsersPushProvisioningDetailsResponse.MissingLast4Digits,
            -> UsersPushProvisioningDetailsResult.MissingCurveCard
        }
    }
}
