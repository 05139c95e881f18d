/*
 * Holds an Apollo ObjectType descriptor named Insurance, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Insurance {
    companion object {
        val type: ObjectType = ObjectType.Builder("Insurance").build()
    }
}
