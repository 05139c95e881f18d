/*
 * Card lookup that never touches a repository and always returns Success built from the fixed
 * lists in SelectTransferCardMockData.
 */
package com.zalvetec.select_transfer_card.domain.usecases.mock

import com.zalvetec.select_transfer_card.domain.usecases.GetCardsResult
import com.zalvetec.select_transfer_card.domain.usecases.IGetCards

class MockGetValidCards : IGetCards {

    override suspend operator fun invoke(): GetCardsResult {
        return GetCardsResult.Success(
            SelectTransferCardMockData.cards,
            SelectTransferCardMockData.invalidCards
        )
    }

}
