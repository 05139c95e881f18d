/*
 * Chooses a ProvisionType from a lowercased feature-flag string plus live wallet checks: two flag
 * values force one wallet, the both value walks a preference order, and anything else yields NONE.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.core.flags.GetFeatureFlagStringUseCase
import com.zalvetec.core.flags.UnfinishedWorkOnCardViewFlag
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.domain.entity.card.ProvisionType

internal class GetProvisionTypeAndroidImpl(
    private val samsungPay: SamsungPayWrapper,
    private val googlePay: GooglePayWrapper,
    private val applicationPreferences: ApplicationPreferences,
    private val getFeatureFlagString: GetFeatureFlagStringUseCase
) : GetProvisionType {

    /**
     * A Samsung wallet that is ready or only needs an update or activation counts as available;
     * unsupported, disallowed, not-ready or error statuses do not.
     */
    private suspend fun isSamsungPayAvailable(): Boolean = when (samsungPay.getSamsungPayStatus()) {
        SamsungPayStatus.Ready,
        is SamsungPayStatus.ReadyUnknown,
        SamsungPayStatus.UpdateRequired,
        SamsungPayStatus.ExternalDisplay,
        SamsungPayStatus.ActivateSamsungPay -> true

        SamsungPayStatus.NotSupported,
        is SamsungPayStatus.NotAllowed,
        is SamsungPayStatus.NotReady,
        is SamsungPayStatus.ErrorUnknown -> false
    }

    override suspend fun invoke(): ProvisionType {
        val provisionTypeFeatureFlag = getFeatureFlagString(UnfinishedWorkOnCardViewFlag).lowercase()

        // All four probes run before the flag is tested, even when the flag alone decides the
        // result.
        val isGooglePayInstalled = googlePay.isInstalled()
        val isGooglePayDefaultWallet = googlePay.isDefaultWallet()
        val isSamsungPayAvailable = isSamsungPayAvailable()
        val isSamsungPayDefaultWallet = samsungPay.isDefaultWallet()

        return when {
            provisionTypeFeatureFlag == ONLY_GOOGLE -> ProvisionType.GOOGLE
            provisionTypeFeatureFlag == ONLY_SAMSUNG -> ProvisionType.SAMSUNG
            // Under both, a prior Samsung user with the wallet available wins, then a default
            // Google wallet, then a default available Samsung one, then any installed Google, then
            // any available Samsung; e.g. both present, Samsung default, no prior Samsung user
            // gives SAMSUNG.
            provisionTypeFeatureFlag == GOOGLE_AND_SAMSUNG && applicationPreferences.userWasProvidedBySamsung() && isSamsungPayAvailable -> ProvisionType.SAMSUNG
            provisionTypeFeatureFlag == GOOGLE_AND_SAMSUNG && isGooglePayInstalled && isGooglePayDefaultWallet -> ProvisionType.GOOGLE
            provisionTypeFeatureFlag == GOOGLE_AND_SAMSUNG && isSamsungPayAvailable && isSamsungPayDefaultWallet -> ProvisionType.SAMSUNG
            provisionTypeFeatureFlag == GOOGLE_AND_SAMSUNG && isGooglePayInstalled -> ProvisionType.GOOGLE
            provisionTypeFeatureFlag == GOOGLE_AND_SAMSUNG && isSamsungPayAvailable -> ProvisionType.SAMSUNG
            else -> ProvisionType.NONE
        }
    }
}
