/*
 * Outcome of reading the auto-use Curve Cash setting: the flag on success, otherwise which failure
 * happened.
 */
package com.zalvetec.domain.usecase.curvecash.result

sealed class GetAutoUseCurveCashResult {
    data class Success(val enabled: Boolean) : GetAutoUseCurveCashResult()
    object NoInternet : GetAutoUseCurveCashResult()
    object ServerError : GetAutoUseCurveCashResult()
}
