/*
 * Deletes a card by token through the wrapper and maps the SDK's delete callbacks onto the
 * caller's result listener.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.curvepay.data.ThalesWrapper
import gateway.MobileGatewayError
import gatewaylistener.DeleteListener

class DeleteCardUseCase(private val thalesWrapper: ThalesWrapper) : DeleteListener {

    private lateinit var deleteCardResultListener: DeleteCardResultListener

    operator fun invoke(
        token: String,
        deleteCardResultListener: DeleteCardResultListener
    ) {
        this.deleteCardResultListener = deleteCardResultListener
        thalesWrapper.deleteCard(token, this)
    }

    /**
     * The card id and the error are discarded, so the caller learns only that the deletion failed.
     */
    override fun onError(cardId: String?, error: MobileGatewayError?) {
        deleteCardResultListener.onDeletedError()
    }

    override fun onSuccess(cardId: String?) {
        deleteCardResultListener.onDeletedSuccess()
    }
}
