/*
 * Converts a data-layer AispProviderData into the UI-layer AispProvider by copying its id, display
 * name, country and logo URL.
 */
package com.zalvetec.modularonboarding.aisp.common.model

import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.AispProviderData

class AispCommonMapper {
    fun mapProvider(provider: AispProviderData): AispProvider =
        AispProvider(
            providerId = provider.providerId,
            displayName = provider.displayName,
            country = provider.country,
            logoUrl = provider.logoUrl
        )
}
