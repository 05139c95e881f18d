package com.britenix.curve.v2.fundingSource.usecases

import io.reactivex.schedulers.Schedulers
import com.britenix.curve.v2.fundingSource.repositories.CardRepository
import io.reactivex.Single

class GenerateTokenForCard(private val repository: CardRepository) {
    operator fun invoke(cardId: String, cvv: String, expireMonth: Int, expireYear: Int): Single<String> {
        // The request is subscribed on Schedulers.io(), and only the token string reaches the
        // caller.
        return repository.generateTokenForCardById(
            cardId = cardId,
            cvv = cvv,
            expireMonth = expireMonth,
            expireYear = expireYear
        )
            .subscribeOn(Schedulers.io())
            .map { it.token }
    }
}
