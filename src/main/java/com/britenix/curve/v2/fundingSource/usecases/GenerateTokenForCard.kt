package com.britenix.curve.v2.fundingSource.usecases

import scheduling.CacheLoaderHost
import com.britenix.curve.v2.fundingSource.repositories.CardRepository
import reactive.ResultData

class GenerateTokenForCard(private val repository: CardRepository) {
    operator fun invoke(cardId: String, cvv: String, expireMonth: Int, expireYear: Int): ResultData<String> {
        // The request is subscribed on CacheLoaderHost.io(), and only the token string reaches the
        // caller.
        return repository.generateTokenForCardById(
            cardId = cardId,
            cvv = cvv,
            expireMonth = expireMonth,
            expireYear = expireYear
        )
            .subscribeOn(CacheLoaderHost.io())
            .map { it.token }
    }
}
