/*
 * Holds an Apollo ObjectType descriptor named FileLink, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class FileLink {
    companion object {
        val type: ObjectType = ObjectType.Builder("FileLink").build()
    }
}
