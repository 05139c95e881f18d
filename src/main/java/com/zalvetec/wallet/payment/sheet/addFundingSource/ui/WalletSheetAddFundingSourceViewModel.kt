/*
 * Builds the add-funding-source sheet state when init is called. It reads the user's market and
 * the ShowAddCardOrAccount flag, publishes both together as one state, and then tracks the
 * empty-state screen-view event. All three steps run in order inside one action block, so the
 * event is tracked only after setState.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.EmptyStateEvents
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.user.api.usecase.GetUserMarketUseCase

class WalletSheetAddFundingSourceViewModel(
    private val getUserMarket: GetUserMarketUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val trackEvent: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    fun init() {
        action {
            val market = getUserMarket()
            val showNewAddFundingSource = isFeatureFlagEnabled(ShowAddCardOrAccount)
            val state = WalletSheetAddFundingSourceState(
                market = market,
                showNewAddFundingSource = showNewAddFundingSource
            )
            setState(state)
            trackEvent(EmptyStateEvents.emptyStateAddNewFundingCardScreenView)
        }
    }
}
