/*
 * Fixed ValidCard lists that MockGetValidCards returns as the selectable and unselectable cards.
 */
package com.zalvetec.select_transfer_card.domain.usecases.mock

import com.zalvetec.select_transfer_card.domain.models.ValidCard

object SelectTransferCardMockData {

    /**
     * Ids 1 to 3 are the selectable cards; all six entries share the same last digits and expiry,
     * so only the id, nickname and image differ.
     */
    val cards = listOf(
        ValidCard(
            id = "1",
            image = "https://images.example/cards/visa_4.png",
            nickname = "Visa Credit 4",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
        ValidCard(
            id = "2",
            image = "https://images.example/cards/visa_3.png",
            nickname = "Visa Credit 3",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
        ValidCard(
            id = "3",
            image = "https://images.example/cards/visa_3.png",
            nickname = "Visa Credit 33",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
    )

    /**
     * Ids 4 to 6 fill the unselectable list; their expiry matches the selectable cards, so this
     * split is set by hand and not by the date check in GetCards.
     */
    val invalidCards = listOf(
        ValidCard(
            id = "4",
            nickname = "Visa Credit 1",
            image = "https://images.example/cards/visa_1.png",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
        ValidCard(
            id = "5",
            nickname = "Visa Credit 2",
            image = "https://images.example/cards/visa_2.png",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
        ValidCard(
            id = "6",
            nickname = "Visa Credit 22",
            image = "https://images.example/cards/visa_2.png",
            last4Digits = "6880",
            expireMonth = 7,
            expireYear = 21
        ),
    )
}
