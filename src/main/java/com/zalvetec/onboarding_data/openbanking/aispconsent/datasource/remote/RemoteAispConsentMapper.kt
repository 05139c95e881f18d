/*
 * Turns the provider JSON from the consent details response into the AispProviderData model.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote

import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model.GetAispConsentDetailsResponseJson
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.AispProviderData

class RemoteAispConsentMapper {
    /**
     * Copies providerId, displayName, country and logoUrl one for one, with no checks or default
     * values.
     */
    fun mapProvider(provider: GetAispConsentDetailsResponseJson.AispProviderJson): AispProviderData = AispProviderData(
        providerId = provider.providerId,
        displayName = provider.displayName,
        country = provider.country,
        logoUrl = provider.logoUrl,
    )
}
