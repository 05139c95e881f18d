package com.zalvetec.transactionChallenge.ui

import com.zalvetec.domain.entity.common.Money
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge

internal interface TouchTechExt {
    /**
     * Copies card, transaction and merchant into TouchTechState and rebuilds the amount as a new
     * Money from its currency, amount and exponent.
     */
    fun ThreeDSChallenge.mapToTouchTechState(): TouchTechState {
        return TouchTechState(
            curveCardID = this.curveCardID,
            transactionID = this.transactionID,
            amount = Money(this.amount.currency, this.amount.amount, this.amount.exponent),
            merchant = this.merchant
        )
    }
}
