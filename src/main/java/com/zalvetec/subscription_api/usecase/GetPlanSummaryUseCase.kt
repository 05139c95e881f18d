/*
 * Declares a suspending use case that returns a plan summary for a product, design and plan, plus
 * card opt-out and optional bin type.
 */
package com.zalvetec.subscription_api.usecase

import com.zalvetec.subscription_api.model.PlanSummary

interface GetPlanSummaryUseCase {

    /**
     * The result is sealed, so a `when` over it must cover success, network error and generic
     * error.
     */
    sealed class Result {
        data class Success(val planSummary: PlanSummary) : Result()
        data object NetworkError : Result()
        data object GenericError : Result()
    }

    suspend operator fun invoke(
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
        productBinType: String?,
    ): Result
}
