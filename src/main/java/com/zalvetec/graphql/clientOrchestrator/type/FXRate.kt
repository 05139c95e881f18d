/*
 * Holds an Apollo ObjectType descriptor named FXRate, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class FXRate {
    companion object {
        val type: ObjectType = ObjectType.Builder("FXRate").build()
    }
}
