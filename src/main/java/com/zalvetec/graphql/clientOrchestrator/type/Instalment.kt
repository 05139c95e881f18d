package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class Instalment {
    companion object {
        /**
         * The name string is the only thing tying this class to the schema.
         */
        val type: p0_2 = p0_2.a_2("Instalment").a()
    }
}
