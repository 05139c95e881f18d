/*
 * Lists the outcomes of fetching a simulated plan: a server error, invalid data, no connection, or
 * success carrying the mapped plan. GetSimulatedPlanUseCase returns one of these.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase

import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.SimulatePlanWithRepaymentSchedule

sealed class GetSimulatedPlanForTermLengthAndTransactionIdResult {
    object ServerError : GetSimulatedPlanForTermLengthAndTransactionIdResult()

    object InvalidData : GetSimulatedPlanForTermLengthAndTransactionIdResult()

    object NoInternet : GetSimulatedPlanForTermLengthAndTransactionIdResult()

    data class Success(val simulatedPlan: SimulatePlanWithRepaymentSchedule) :
        GetSimulatedPlanForTermLengthAndTransactionIdResult()
}
