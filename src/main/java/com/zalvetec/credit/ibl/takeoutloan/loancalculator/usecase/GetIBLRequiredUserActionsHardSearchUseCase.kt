/*
 * Reduces the required-actions fetch to a single yes-or-no answer about whether a hard search must
 * be performed. Server and connectivity failures pass through unchanged as the matching
 * GetIBLRequiredUserActionsResult variants.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetIBLRequiredUserActionsResult

class GetIBLRequiredUserActionsHardSearchUseCase(
    private val getCurveFlexUserActionsUseCase: GetCurveFlexUserActionsUseCase,
) {

    suspend operator fun invoke(): GetIBLRequiredUserActionsResult {
        return when (val result = getCurveFlexUserActionsUseCase()) {
            is GetCurveFlexUserActionsUseCaseResult.ServerError -> {
                GetIBLRequiredUserActionsResult.ServerError
            }
            is GetCurveFlexUserActionsUseCaseResult.NoInternet -> {
                GetIBLRequiredUserActionsResult.NoInternet
            }
            is GetCurveFlexUserActionsUseCaseResult.Success -> {
                // The answer is true when any returned action equals PERFORM_HARD_SEARCH. An empty
                // list, including one produced by a missing field, gives false.
                val shouldPerformHardSearch =
                    result.requiredActions.any { it == CurveFlexUserActions.PERFORM_HARD_SEARCH }
                GetIBLRequiredUserActionsResult.Success(shouldPerformHardSearch)
            }
        }
    }
}
