/*
 * Turns the repository's card-token response into a GenerateCardTokenResult. Success and
 * no-connection responses map directly. On failure, any error body is mapped to a
 * TokenResultErrorBody and its code is checked: "invalid_cvc" becomes InvalidCvc, and any other
 * code, including a missing body, becomes Failure with the response code.
 */
package com.zalvetec.subscription.domain.usecase.cvv

import com.zalvetec.data.repository.subscription.GenerateCardTokenResponse
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.TokenResponseErrorBody

class GenerateTokenForCard(private val subscriptionRepository: SubscriptionRepository) {

    suspend operator fun invoke(
        cardId: String,
        cvv: String,
        expireMonth: Int,
        expireYear: Int
    ): GenerateCardTokenResult {
        return when (val response =
            subscriptionRepository.generateTokenForCardById(cardId, cvv, expireMonth, expireYear)) {
            is GenerateCardTokenResponse.Success -> GenerateCardTokenResult.Success(response.token)
            is GenerateCardTokenResponse.Failure -> {
                val body = response.tokenResponseErrorBody?.mapToTokenErrorBody()
                // A null body makes body?.code null, which never equals INVALID_CVC, so the result
                // falls to Failure with a null body.
                val result = when (body?.code) {
                    INVALID_CVC -> GenerateCardTokenResult.InvalidCvc
                    else -> GenerateCardTokenResult.Failure(response.code, body)
                }
                result
            }
            is GenerateCardTokenResponse.NoInternet -> GenerateCardTokenResult.NoInternet
        }
    }

    private fun TokenResponseErrorBody.mapToTokenErrorBody(): TokenResultErrorBody {
        return TokenResultErrorBody(code = this.code)
    }

    companion object {
        private const val INVALID_CVC = "invalid_cvc"
    }
}
