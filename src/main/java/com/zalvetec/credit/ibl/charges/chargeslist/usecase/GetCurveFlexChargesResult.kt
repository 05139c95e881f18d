/*
 * Outcomes of loading flex charges: a success carrying two charge lists, or one of three kinds of
 * failure.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.usecase

import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexCharge

sealed class GetCurveFlexChargesResult {
    /**
     * Both lists are non-null, but either one may be empty.
     */
    data class Success(
        val upcomingCharges: List<CurveFlexCharge>,
        val pastCharges: List<CurveFlexCharge>
    ) : GetCurveFlexChargesResult()

    object ServerError : GetCurveFlexChargesResult()

    object UnknownError : GetCurveFlexChargesResult()

    object NoInternet : GetCurveFlexChargesResult()
}
