/*
 * Lists the actions the selector screen can send its view model. The fragment sends Initialise,
 * search changes and provider taps.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import com.zalvetec.modularonboarding.aisp.common.model.AispProvider

sealed class AispSelectProviderIntent {
    object Initialise: AispSelectProviderIntent()
    data class SearchQueryChanged(val newValue: String?) : AispSelectProviderIntent()
    data class OnProviderSelected(val provider: AispProvider) : AispSelectProviderIntent()
    object Close : AispSelectProviderIntent()
}
