/*
 * Holds an Apollo ObjectType descriptor named Fee, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Fee {
    companion object {
        val type: ObjectType = ObjectType.Builder("Fee").build()
    }
}
