package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class InsuranceBenefitUpgradeDetails {
    companion object {
        /**
         * The long literal type name must stay identical to the schema spelling.
         */
        val type: p0_2 = p0_2.a_2("InsuranceBenefitUpgradeDetails").a()
    }
}
