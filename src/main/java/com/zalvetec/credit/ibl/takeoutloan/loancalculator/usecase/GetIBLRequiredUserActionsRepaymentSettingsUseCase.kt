/*
 * Answers whether repayment setup is still required, using the same pattern as the hard-search
 * check. It makes its own call to GetCurveFlexUserActionsUseCase, and failures pass through
 * unchanged as the matching GetIBLRequiredUserActionsResult variants.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.model.GetIBLRequiredUserActionsResult

class GetIBLRequiredUserActionsRepaymentSettingsUseCase(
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
                // Either action on its own is enough. For example, [SET_REPAYMENT_DAY] gives true,
                // while [PERFORM_HARD_SEARCH] alone gives false.
                val shouldSetup = result.requiredActions.any {
                    it == CurveFlexUserActions.SET_REPAYMENT_FUNDING_SOURCE ||
                            it == CurveFlexUserActions.SET_REPAYMENT_DAY
                }
                GetIBLRequiredUserActionsResult.Success(shouldSetup)
            }
        }
    }
}
