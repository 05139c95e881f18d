/*
 * Outcomes of changing the default plan length: nullable new length and rate, or one of two
 * failures.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase

sealed class ChangeDefaultFlexPlanLengthResult {
    data class Success(val length: Int?, val apr: Double?) : ChangeDefaultFlexPlanLengthResult()
    object ServerError : ChangeDefaultFlexPlanLengthResult()
    object NoInternet : ChangeDefaultFlexPlanLengthResult()
}
