/*
 * Holds an Apollo ObjectType descriptor named GetPendingActionsResponse, built from its name
 * alone, with no fields.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class GetPendingActionsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("GetPendingActionsResponse").build()
    }
}
