/*
 * Converts card records and payment errors into the CardModel and CardPaymentError types; it holds
 * no state, so each call depends only on its arguments.
 */
package com.zalvetec.subscription.domain.card

import com.zalvetec.domain.entity.common.Money

class Mapper {
    /**
     * Masks the number down to the given digits and zero-pads the month, so "4242", 3, 2027 gives
     * "**** 4242 | Exp: 03/2027".
     */
    private fun formatSubtitle(
        last4Digits: String,
        expireMonth: Int,
        expireYear: Int
    ): String = "**** %s | Exp: %02d/%d".format(last4Digits, expireMonth, expireYear)

    /**
     * Every mapped card starts with selected false, and the nickname becomes the title.
     */
    fun mapToCardModel(validCard: ValidCard): CardModel = CardModel(
        id = validCard.id,
        image = validCard.image,
        title = validCard.nickname,
        subtitle = formatSubtitle(
            last4Digits = validCard.last4Digits,
            expireMonth = validCard.expireMonth,
            expireYear = validCard.expireYear
        ),
        selected = false,
        expireYear = validCard.expireYear,
        expireMonth = validCard.expireMonth,
        lastFourDigits = validCard.last4Digits
    )

    /**
     * The price is passed through unchanged, so a null price yields a null money field.
     */
    fun mapToCardPaymentError(error: PaymentError, price: Money?): CardPaymentError = CardPaymentError(
        code = error.code,
        date = error.date,
        money = price
    )
}
