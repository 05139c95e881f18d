/*
 * Defines the three screen states the fragment renders: loading, a provider list carried by
 * ProvidersData, or empty.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import io.uniflow.core.flow.data.UIState

internal sealed class AispSelectProviderState : UIState() {
    object Loading : AispSelectProviderState()
    data class ProvidersData(val providers: List<AispProvider>) : AispSelectProviderState()
    object Empty : AispSelectProviderState()
}
