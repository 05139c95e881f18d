package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class FaafsState {
    companion object {
        /**
         * The type name is a literal and must match the schema spelling exactly.
         */
        val type: p0_2 = p0_2.a_2("FaafsState").a()
    }
}
