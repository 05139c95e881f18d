/*
 * Holds a single required insuranceType string as an immutable input value.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class InsuranceBenefitDetailsInput(
    val insuranceType: String
)
