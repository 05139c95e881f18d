/*
 * Declares what UpdateEmploymentCodeMutation selects: the updateEmploymentCode field, typed as
 * Customer and called with two variable arguments. From its result, only the nullable
 * employmentStatus string is selected.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateEmploymentCodeMutationSelections {
  private val __updateEmploymentCode: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "employmentStatus",
          type = GraphQLString.type
      ).build()
      )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "updateEmploymentCode",
          type = Customer.type
      ).arguments(listOf(
          CompiledArgument.Builder(
                  name = "accountID",
                  value = CompiledVariable("accountID")
                  ).build(),
              CompiledArgument.Builder(
                  name = "request",
                  value = CompiledVariable("request")
                  ).build()
          )).selections(__updateEmploymentCode).build()
      )
}
