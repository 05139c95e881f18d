/*
 * Suspends for about one second and then returns Success on every call, so callers can write
 * useCase().
 */
package com.zalvetec.transactionDetail.usecase.category

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class UpdateCategoryUseCase(
    private val graphql: GraphQLClientWrapper
) {

    suspend operator fun invoke(): UpdateCategoryResult {
        // mock it for now
        delay(1000)
        return UpdateCategoryResult.Success
    }

}
