/*
 * Builds the selection tree for the changeDefaultTermLength mutation. It selects the optional
 * defaultTerm of the CreditAccount result, and inside it the required termLength integer and
 * interestRate float. Inner lists are built first and attached to their parents through
 * selections().
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.Term

internal object ChangeFlexDefaultTermLengthMutationSelections {
  /**
   * Declared above the lists that use it, because an object's properties initialise top to bottom.
   * A parent built earlier would see this list as null.
   */
  private val __defaultTerm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Term.type has no notNull(), so the server may return null for defaultTerm, in which case its
   * inner fields are absent.
   */
  private val __changeDefaultTermLength: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultTerm",
      type = Term.type
    )
    .selections(__defaultTerm)
    .build()
  )

  /**
   * The argument is bound to the operation's "input" variable, and the result itself must be
   * non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeDefaultTermLength",
      type = CreditAccount.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__changeDefaultTermLength)
    .build()
  )
}
