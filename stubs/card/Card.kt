// Stand-in for the wallet SDK's card enrolment and card life-cycle services, which talk to the
// card network's token service (a server that isn't here): eligibility answers with the terms,
// digitisation keeps the card in the local card list, deletion removes it.
package card

import gateway.MobileGatewayError
import gatewaylistener.DeleteListener
import gatewaylistener.DigitiseListener
import gatewaylistener.SuccessListener
import provisioning.ActionPrompt
import provisioning.ActionResult
import provisioning.CardPayload
import provisioning.ProvisioningRequest
import sdk.payment.token.TokenizedCardManager

object Session {
    val walletId: String = "wallet"

    private val terms = object : ActionPrompt {
        override fun getText(): String = ""
        override fun accept(): ActionResult = object : ActionResult {}
    }

    fun checkEligibility(request: ProvisioningRequest, payload: CardPayload, listener: SuccessListener) {
        listener.onSuccess(terms, null)
    }

    fun digitizeCard(accepted: ActionResult, authorizationCode: ByteArray, listener: DigitiseListener) {
        if (authorizationCode.isEmpty()) {
            listener.onError(null, MobileGatewayError("No authorisation code"))
            return
        }
        val cardId = "card-${TokenizedCardProvider.cards.size + 1}"
        TokenizedCardProvider.cards.add(TokenizedCardManager(cardId))
        listener.onComplete(cardId)
    }
}

object Channel {
    fun deleteCard(cardId: String, listener: DeleteListener) {
        if (TokenizedCardProvider.cards.removeAll { it.cardId == cardId }) {
            listener.onSuccess(cardId)
        } else {
            listener.onError(cardId, MobileGatewayError("No such card"))
        }
    }
}

/** The outcome of an SDK task once it has finished. */
class TaskResult<T>(val isSuccessful: Boolean, val result: T?)

class PendingTask<T>(private val work: () -> T?) {
    fun waitToComplete(): TaskResult<T> = try {
        TaskResult(true, work())
    } catch (error: Exception) {
        TaskResult(false, null)
    }
}

object TokenizedCardProvider {
    internal val cards = mutableListOf<TokenizedCardManager>()

    fun getAllCards(callback: Any?): PendingTask<Array<String>> =
        PendingTask { cards.map { it.cardId }.toTypedArray() }

    fun getCardManager(cardId: String): TokenizedCardManager =
        cards.first { it.cardId == cardId }
}

/** The result of a card operation (state, default card) of the SDK's card service. */
open class CardOperationResult
