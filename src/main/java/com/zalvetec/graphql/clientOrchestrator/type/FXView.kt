/*
 * Holds an Apollo ObjectType descriptor named FXView, built from its name alone.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class FXView {
    companion object {
        val type: ObjectType = ObjectType.Builder("FXView").build()
    }
}
