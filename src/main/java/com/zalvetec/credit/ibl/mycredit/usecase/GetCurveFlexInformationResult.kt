/*
 * Outcomes of loading curve flex information: Success carries the MyCurveFlexInformation, while
 * the three singleton objects mark failure kinds without data.
 */
package com.zalvetec.credit.ibl.mycredit.usecase

import com.zalvetec.credit.ibl.mycredit.model.MyCurveFlexInformation

sealed class GetCurveFlexInformationResult {
    data class Success(
        val curveFlex: MyCurveFlexInformation
    ) : GetCurveFlexInformationResult()

    object UnknownError: GetCurveFlexInformationResult()
    object ServerError: GetCurveFlexInformationResult()
    object NoInternet: GetCurveFlexInformationResult()
}
