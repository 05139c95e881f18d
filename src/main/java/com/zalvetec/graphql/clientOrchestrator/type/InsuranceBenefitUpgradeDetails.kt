/*
 * Holds an Apollo ObjectType descriptor named InsuranceBenefitUpgradeDetails, built from its name
 * alone, with no fields.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceBenefitUpgradeDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("InsuranceBenefitUpgradeDetails").build()
    }
}
