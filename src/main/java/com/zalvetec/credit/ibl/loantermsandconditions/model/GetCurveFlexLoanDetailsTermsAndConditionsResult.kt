/*
 * Outcome of loading the flex loan terms documents: success carries the document list, while
 * server, connectivity and bad-data failures are singletons that carry nothing.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.model

import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument

sealed class GetCurveFlexLoanDetailsTermsAndConditionsResult {
    data class Success(val documents: List<CurveFlexTermsAndConditionsDocument>) :
        GetCurveFlexLoanDetailsTermsAndConditionsResult()

    object ServerError : GetCurveFlexLoanDetailsTermsAndConditionsResult()

    object NoInternet : GetCurveFlexLoanDetailsTermsAndConditionsResult()

    object InvalidData : GetCurveFlexLoanDetailsTermsAndConditionsResult()
}
