/*
 * Selection tree for a mutation that triggers a verification email. It is one non-null string
 * field whose accountID argument is taken from the operation variable of the same name. It has no
 * sub-selections because the field returns a scalar.
 */
package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object VerifyEmailMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("triggerVerificationEmail", GraphQLString.type.notNull()).arguments(
            listOf(
                CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
            )
        ).build()
    )

}
