package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class InsuranceBenefits {
    companion object {
        /**
         * The plural name must match the schema exactly and is never checked.
         */
        val type: p0_2 = p0_2.a_2("InsuranceBenefits").a()
    }
}
