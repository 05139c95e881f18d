/*
 * Holds an Apollo ObjectType descriptor named InsuranceBenefits, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBenefits {
    companion object {
        val type: ObjectType = ObjectType.Builder("InsuranceBenefits").build()
    }
}
