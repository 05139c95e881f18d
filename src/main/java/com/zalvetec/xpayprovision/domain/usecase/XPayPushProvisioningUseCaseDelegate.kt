/*
 * Routes a push-provisioning request to the Google Pay or Samsung Pay use case based on the chosen
 * provision type, and returns that use case's result unchanged.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState

internal class XPayPushProvisioningUseCaseDelegate(
    private val googlePayPushProvisioningUseCase: GooglePayPushProvisioningUseCase,
    private val samsungPayPushProvisioningUseCase: SamsungPayPushProvisioningUseCase,
) {
    suspend operator fun invoke(
        provisionType: XPayPushProvisioningState.Provision,
        request: XPayPushProvisionRequest,
    ): XPayPushProvisioningResult {
        return when (provisionType) {
            XPayPushProvisioningState.Provision.GOOGLE -> googlePayPushProvisioningUseCase(request)
            XPayPushProvisioningState.Provision.SAMSUNG -> samsungPayPushProvisioningUseCase(
                request,
            )
            // error() throws IllegalStateException, so callers must filter out NONE before
            // invoking this delegate.
            XPayPushProvisioningState.Provision.NONE -> error("Cannot provision for NONE provision type")
        }
    }
}
