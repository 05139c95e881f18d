/*
 * Result of loading the affordability assessment status: Success carries the mapped status, while
 * ServerError and NoInternet report failed calls with no data.
 */
package com.zalvetec.credit.affordabilityassessment.usecase

import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentStatus

sealed class GetAffordabilityAssessmentDataResult {
    data class Success(val status: CreditAffordabilityAssessmentStatus) : GetAffordabilityAssessmentDataResult()

    data object ServerError : GetAffordabilityAssessmentDataResult()

    data object NoInternet : GetAffordabilityAssessmentDataResult()
}
