/*
 * Screen state is either Loading, which carries no data, or StateLoaded, which carries the
 * provider, the authorisation URI and the consent rows the view model builds.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import io.uniflow.core.flow.data.UIState

sealed class OpenBankingAispConsentState : UIState() {

    object Loading : OpenBankingAispConsentState()

    internal data class StateLoaded(
        val provider: AispProvider,
        val authUri: String,
        val items: List<OpenBankingAispConsentItem>
    ) : OpenBankingAispConsentState()
}
