package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.wallet.models.CardModel
import xd0.f_2

interface CardsUseCase {
    /**
     * cardId may be a card id or a funding source id.
     */
    fun fetchCardByIdOrPotId(cardId: String): f_2<CardModel>
}
