/*
 * Sends an email receipt for a transaction by delegating to the credits repository, returning its
 * response unchanged without mapping.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse
import com.zalvetec.data.credit.domain.repository.CreditsRepository

class SendEmailReceiptUseCase(private val creditRepository: CreditsRepository) {

    suspend operator fun invoke(transactionId: String): SendEmailReceiptResponse =
        creditRepository.sendEmailReceipt(transactionId = transactionId)
}
