package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class FXRate {
    companion object {
        /**
         * The name string must match the schema type name exactly and is unchecked.
         */
        val type: p0_2 = p0_2.a_2("FXRate").a()
    }
}
