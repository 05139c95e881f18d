package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class Fee {
    companion object {
        /**
         * The only data held is the schema name, which must match it exactly.
         */
        val type: p0_2 = p0_2.a_2("Fee").a()
    }
}
