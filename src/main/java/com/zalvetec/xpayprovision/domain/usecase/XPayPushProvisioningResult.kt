package com.zalvetec.xpayprovision.domain.usecase

/**
 * Outcomes a push-provisioning use case can return. Success may hold a null cardTokenId, and
 * Failed holds the numeric errorCode and reason.
 */
sealed class XPayPushProvisioningResult {
    object Cancelled : XPayPushProvisioningResult()

    object CheckActivityResult : XPayPushProvisioningResult()

    data class Failed(val errorCode: Int, val reason: Int) : XPayPushProvisioningResult()

    object ExternalAction : XPayPushProvisioningResult()

    data class Success(
        val cardTokenId: String?
    ) : XPayPushProvisioningResult()
}
