/*
 * Result of loading the affordability assessment journey: Success bundles the intro info, the
 * financial affordability info and the ready-to-connect-accounts info, while ServerError and
 * NoInternet carry no data.
 */
package com.zalvetec.credit.affordabilityassessment.usecase

import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentInfo
import com.zalvetec.credit.affordabilityassessment.model.CreditFinancialAffordabilityInfo

sealed class GetAffordabilityAssessmentJourneyResult {
    data class Success(
        val intro: CreditAffordabilityAssessmentInfo,
        val financialAffordabilityInfo: CreditFinancialAffordabilityInfo,
        val readyToConnectAccounts: CreditAffordabilityAssessmentInfo,
    ) : GetAffordabilityAssessmentJourneyResult()

    data object ServerError : GetAffordabilityAssessmentJourneyResult()

    data object NoInternet : GetAffordabilityAssessmentJourneyResult()
}
