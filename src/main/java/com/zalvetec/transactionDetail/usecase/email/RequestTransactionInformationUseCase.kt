/*
 * Called like a function from a coroutine, it suspends for one second and then always returns
 * Success, never NoInternet or ServerError.
 */
package com.zalvetec.transactionDetail.usecase.email

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class RequestTransactionInformationUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): RequestTransactionInformationResult {
        delay(1_000)
        return RequestTransactionInformationResult.Success
    }
}
