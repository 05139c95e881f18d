/*
 * Decides which wallet to push-provision into from the provision type the card supports. When both
 * wallets are supported, a stored preference picks Samsung if the user was set up through Samsung.
 * Otherwise it picks Google. Single-wallet and NONE types map straight across.
 */
package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState

internal class GetProvisionTypeUseCase(
    private val getProvisionType: GetProvisionType,
    private val applicationPreferences: ApplicationPreferences,
) {

    suspend operator fun invoke() = when (getProvisionType()) {
        // Only the BOTH case reads preferences, and a false value falls back to Google.
        ProvisionType.BOTH -> if (applicationPreferences.userWasProvidedBySamsung()) {
            XPayPushProvisioningState.Provision.SAMSUNG
        } else {
            XPayPushProvisioningState.Provision.GOOGLE
        }
        ProvisionType.SAMSUNG -> XPayPushProvisioningState.Provision.SAMSUNG
        ProvisionType.GOOGLE -> XPayPushProvisioningState.Provision.GOOGLE
        ProvisionType.NONE -> XPayPushProvisioningState.Provision.NONE
    }
}
