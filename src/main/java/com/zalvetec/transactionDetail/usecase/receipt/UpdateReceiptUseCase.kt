/*
 * Called from a coroutine, it suspends for one second and always returns Success, never NoInternet
 * or ServerError.
 */
package com.zalvetec.transactionDetail.usecase.receipt

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class UpdateReceiptUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): UpdateReceiptResult {
        delay(1_000)
        return UpdateReceiptResult.Success
    }
}
