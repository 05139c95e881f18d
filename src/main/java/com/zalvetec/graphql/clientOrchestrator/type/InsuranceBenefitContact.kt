/*
 * Holds an Apollo ObjectType descriptor named InsuranceBenefitContact, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBenefitContact {
    companion object {
        val type: ObjectType = ObjectType.Builder("InsuranceBenefitContact").build()
    }
}
