package com.zalvetec.xpayprovision.presentation

import com.zalvetec.navigation.xpay_provisioning.ProvisionProvider
import com.zalvetec.xpayprovision.domain.usecase.WalletType
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState

private const val US_COUNTRY_CODE = "US"

/**
 * A missing provider yields null rather than a default. The wallet used for null is then decided
 * by toWalletType.
 */
internal fun ProvisionProvider?.toProvisionType(): XPayPushProvisioningState.Provision? = when (this) {
    ProvisionProvider.GOOGLE -> XPayPushProvisioningState.Provision.GOOGLE
    ProvisionProvider.SAMSUNG -> XPayPushProvisioningState.Provision.SAMSUNG
    null -> null
}

// Anything other than Samsung is treated as a Google wallet
internal fun XPayPushProvisioningState.Provision?.toWalletType(): WalletType =
    if (XPayPushProvisioningState.Provision.SAMSUNG == this) WalletType.SAMSUNG else WalletType.GOOGLE
