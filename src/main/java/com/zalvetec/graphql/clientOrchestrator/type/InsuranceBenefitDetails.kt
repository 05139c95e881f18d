package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class InsuranceBenefitDetails {
    companion object {
        /**
         * The schema name is held as a plain string that no compile-time check covers.
         */
        val type: p0_2 = p0_2.a_2("InsuranceBenefitDetails").a()
    }
}
