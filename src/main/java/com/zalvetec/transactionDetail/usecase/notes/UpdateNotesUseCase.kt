/*
 * Called with the notes text from a coroutine, it suspends for one second and always returns
 * Success.
 */
package com.zalvetec.transactionDetail.usecase.notes

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class UpdateNotesUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(notes: String): UpdateNotesResult {
        delay(1_000)
        return UpdateNotesResult.Success
    }
}
