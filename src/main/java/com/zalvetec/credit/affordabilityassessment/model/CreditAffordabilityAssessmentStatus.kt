package com.zalvetec.credit.affordabilityassessment.model

internal enum class CreditAffordabilityAssessmentStatus {
    COMPLETED,
    INITIATED,
    READY_TO_ASSESS,
    UNKNOWN,
}
