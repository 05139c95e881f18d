/*
 * Holds an Apollo ObjectType descriptor named FaafsState, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class FaafsState {
    companion object {
        val type: ObjectType = ObjectType.Builder("FaafsState").build()
    }
}
