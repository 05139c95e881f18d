package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class GetPendingActionsResponse {
    companion object {
        /**
         * The long type name must match the schema spelling character for character.
         */
        val type: p0_2 = p0_2.a_2("GetPendingActionsResponse").a()
    }
}
