package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class InsuranceBenefitHelp {
    companion object {
        /**
         * "InsuranceBenefitHelp" must match the schema type name character for character.
         */
        val type: p0_2 = p0_2.a_2("InsuranceBenefitHelp").a()
    }
}
