/*
 * Pushes a card into Samsung Pay. It first asks the wrapper for the wallet's status, then either
 * adds the card or starts activation or an update of Samsung Pay.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.domain.usecase.card.SamsungPayStatus
import com.zalvetec.domain.usecase.card.SamsungPayWrapper

class SamsungPayPushProvisioningUseCase(
    private val samsungPayWrapper: SamsungPayWrapper
) : XPayPushProvisioningUseCase {
    override suspend operator fun invoke(request: XPayPushProvisionRequest): XPayPushProvisioningResult {
        val samsungPayStatus = samsungPayWrapper.getSamsungPayStatus()
        return when (samsungPayStatus) {
            SamsungPayStatus.Ready -> {
                // Only the request payload is sent to addCard, with true as the second argument.
                // toResult then turns the wrapper's outcome into Success, Failed or Cancelled.
                val addCardResult = samsungPayWrapper.addCard(request.payload, true)
                addCardResult.toResult()
            }

            // Activation and update only start a flow in the wallet, so both return ExternalAction
            // instead of a provisioning outcome. Any other status also gives ExternalAction,
            // without a call to the wrapper.
            SamsungPayStatus.ActivateSamsungPay -> {
                samsungPayWrapper.activateSamsungPay()
                return XPayPushProvisioningResult.ExternalAction
            }

            SamsungPayStatus.UpdateRequired -> {
                samsungPayWrapper.updateSamsungPay()
                return XPayPushProvisioningResult.ExternalAction
            }

            else -> XPayPushProvisioningResult.ExternalAction
        }
    }
}
