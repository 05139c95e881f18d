/*
 * Called like a function, the use case suspends for one second and then returns Success.
 */
package com.zalvetec.transactionDetail.usecase.businessExpense

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class UpdateBusinessExpenseUseCase(
    private val graphql: GraphQLClientWrapper
) {
    suspend operator fun invoke(): UpdateBusinessExpenseResult {
        // Suspends without blocking the thread and ends early if the coroutine is cancelled.
        delay(1000)

        return UpdateBusinessExpenseResult.Success
    }
}
