/*
 * Defines a sealed event type whose only case asks the screen to start adding a card for a user
 * market.
 */
package com.zalvetec.fundingSource.add.addCard.ui

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.presenter.ViewEvent

internal sealed class AddCardEvent : ViewEvent() {
    data class NavigateToAddCard(val userMarket: UserMarketType) : AddCardEvent()
}
