/*
 * Picks the intro description by the user's market and sends it to the fragment as a
 * ShowLocalisedIntro event. The US market gets its own string, while the Unspecified, Unknown, UK
 * and EEA markets share the generic one.
 */
package com.zalvetec.gbit.ui.gbitIntro

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.gbit.R
import com.zalvetec.gbit.usecase.GetUserMarketUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class GbitIntroViewModel(
    private val getUserMarketUseCase: GetUserMarketUseCase
) : UnidirectionalViewPresenter() {

    fun load() = action {

        when (getUserMarketUseCase()) {
            UserMarketType.US -> sendEvent(GbitIntroEvent.ShowLocalisedIntro(R.string.gbit_intro_message_us))
            UserMarketType.Unspecified,
            UserMarketType.Unknown,
            UserMarketType.UK,
            UserMarketType.EEA -> sendEvent(GbitIntroEvent.ShowLocalisedIntro(R.string.gbit_intro_message))
        }
    }
}
