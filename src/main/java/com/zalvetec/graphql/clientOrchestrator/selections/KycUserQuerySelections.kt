/*
 * Selects the smallest user shape: the nullable user field and, inside it, the required Int
 * userID.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.User

object KycUserQuerySelections {
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userID",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * user lacks notNull(), so a null user is a valid result, and userID is then not read.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
            .selections(__user)
            .build()
    )
}
