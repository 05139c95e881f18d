/*
 * Declares the suspending, callable contract that a wallet's push-provisioning implementation,
 * such as the Samsung one, fulfils.
 */
package com.zalvetec.xpayprovision.domain.usecase

interface XPayPushProvisioningUseCase {
    suspend operator fun invoke(request: XPayPushProvisionRequest): XPayPushProvisioningResult
}
