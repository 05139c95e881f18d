/*
 * Drives the add-card screen: load shows loading, then sends a navigation event that carries the
 * user's market.
 */
package com.zalvetec.fundingSource.add.addCard.ui

import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class AddCardViewModel(private val getUserMarketUseCase: GetUserMarketUseCase) : UnidirectionalViewPresenter() {
    fun load() {
        action {
            setState(AddCardState.Loading)

            // The use case is called inline, so the event carries its result directly.
            sendEvent(AddCardEvent.NavigateToAddCard(getUserMarketUseCase()))

            setState(AddCardState.Loading)
        }
    }
}
