/*
 * Outcome of the required-actions fetch: Success carries the mapped actions, which may be empty,
 * while ServerError and NoInternet carry no data.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.usecase

import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions

sealed class GetCurveFlexUserActionsUseCaseResult {
    data class Success(
        val requiredActions: List<CurveFlexUserActions>,
    ) : GetCurveFlexUserActionsUseCaseResult()

    object ServerError : GetCurveFlexUserActionsUseCaseResult()
    object NoInternet : GetCurveFlexUserActionsUseCaseResult()
}
