/*
 * Holds an Apollo ObjectType descriptor named InsuranceBenefitDetails, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBenefitDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("InsuranceBenefitDetails").build()
    }
}
