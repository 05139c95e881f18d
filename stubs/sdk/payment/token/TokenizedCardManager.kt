// Stand-in for the wallet SDK's card manager: a digitised card kept in memory (its payment keys come
// from the token service, a server that isn't here).
package sdk.payment.token

import card.PendingTask

/**
 * One digitised card on the phone: how many payments its keys still allow, whether its keys need
 * topping up, and whether it is the default card for a payment type.
 */
class TokenizedCardManager(val cardId: String) {

    class CardState(val numberOfPaymentsLeft: Int) {
        fun needsReplenishment(): Boolean = numberOfPaymentsLeft <= REPLENISH_THRESHOLD
    }

    var numberOfPaymentsLeft: Int = PAYMENT_KEYS
    private val defaultFor = mutableSetOf<PaymentType>()

    fun getCardState(callback: Any?): PendingTask<CardState> = PendingTask { CardState(numberOfPaymentsLeft) }

    fun isDefault(paymentType: PaymentType, callback: Any?): PendingTask<Boolean> = PendingTask { paymentType in defaultFor }

    fun setDefault(paymentType: PaymentType, callback: Any?): PendingTask<Boolean> = PendingTask { defaultFor.add(paymentType) }

    /** A replenishment from the token service: a full set of payment keys again. */
    internal fun replenish() {
        numberOfPaymentsLeft = PAYMENT_KEYS
    }

    private companion object {
        const val PAYMENT_KEYS = 10
        const val REPLENISH_THRESHOLD = 2
    }
}
