/*
 * Lists the outcomes of requesting a card token. Failure keeps the response code and an error body
 * that is null when none was returned.
 */
package com.zalvetec.subscription.domain.usecase.cvv

sealed class GenerateCardTokenResult {
    data class Success(val token: String) : GenerateCardTokenResult()
    object NoInternet : GenerateCardTokenResult()
    object InvalidCvc : GenerateCardTokenResult()
    data class Failure(val code: Int, val body: TokenResultErrorBody?) : GenerateCardTokenResult()
}
