/*
 * Intro screen states: Loading, StateLoaded with its rows, or Error. The shown view model emits
 * only the first two.
 */
package com.zalvetec.modularonboarding.aisp.intro.business

import io.uniflow.core.flow.data.UIState

sealed class OpenBankingIntroState : UIState() {
    object Loading : OpenBankingIntroState()
    data class StateLoaded(val items: List<OpenBankingIntroItem>) : OpenBankingIntroState()
    object Error : OpenBankingIntroState()
}
