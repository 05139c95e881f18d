package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class Insurance {
    companion object {
        /**
         * Renaming this class does not change the literal schema name below.
         */
        val type: p0_2 = p0_2.a_2("Insurance").a()
    }
}
