/*
 * Holds an Apollo ObjectType descriptor named Instalment, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Instalment {
    companion object {
        val type: ObjectType = ObjectType.Builder("Instalment").build()
    }
}
