/*
 * Describes a query with one non-null string root field, getCreditStatementDocumentURL, selected
 * by an account variable and a statement variable.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

public object GetFlexStatementDocumentUrlQuerySelections {
  /**
   * The field is a scalar, so it has no nested selections. Both arguments come from the operation
   * variables accountID and statementID, which must both be defined.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCreditStatementDocumentURL",
      type = GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build(),
      CompiledArgument.Builder("statementID", CompiledVariable("statementID")).build()
    ))
    .build()
  )
}
