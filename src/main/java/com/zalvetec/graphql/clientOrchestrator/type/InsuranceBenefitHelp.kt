/*
 * Holds an Apollo ObjectType descriptor named InsuranceBenefitHelp, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBenefitHelp {
    companion object {
        val type: ObjectType = ObjectType.Builder("InsuranceBenefitHelp").build()
    }
}
