/*
 * Lists the four states an affordability assessment can be in.
 */
package com.zalvetec.credit.affordabilityassessment.model

enum class CreditAffordabilityAssessmentStatus {
    COMPLETED,
    INITIATED,
    READY_TO_ASSESS,
    UNKNOWN,
}
