/*
 * Holds an Apollo ObjectType descriptor named Institution, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Institution {
    companion object {
        val type: ObjectType = ObjectType.Builder("Institution").build()
    }
}
