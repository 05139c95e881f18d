/*
 * Models the outcome of fetching simulated plans for a transaction. It has four parameterless
 * failure cases and a success case that carries the plans.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.model

sealed class GetSimulatedPlansForTransactionIdResult {
    object ServerError : GetSimulatedPlansForTransactionIdResult()
    object NoInternet : GetSimulatedPlansForTransactionIdResult()
    object InvalidTransaction : GetSimulatedPlansForTransactionIdResult()
    object InvalidData : GetSimulatedPlansForTransactionIdResult()
    /**
     * The list may be empty, since nothing here requires at least one plan.
     */
    data class Success(val simulatedPlans: List<SimulatePlan>) : GetSimulatedPlansForTransactionIdResult()
}
