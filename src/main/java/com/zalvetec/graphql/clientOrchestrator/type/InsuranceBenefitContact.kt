package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class InsuranceBenefitContact {
    companion object {
        /**
         * The literal must match the schema spelling exactly, including capitalisation.
         */
        val type: p0_2 = p0_2.a_2("InsuranceBenefitContact").a()
    }
}
