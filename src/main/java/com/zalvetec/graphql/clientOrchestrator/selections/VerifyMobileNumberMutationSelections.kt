package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object VerifyMobileNumberMutationSelections {
    /**
     * The first "code" is the argument name; the second is passed to CompiledVariable. Renaming one leaves the
     * other unchanged.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("verifyMobileNumber", GraphQLBoolean.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "code",
                        CompiledVariable("code")
                    ).build()
                )
            )
            .build()
    )
}
