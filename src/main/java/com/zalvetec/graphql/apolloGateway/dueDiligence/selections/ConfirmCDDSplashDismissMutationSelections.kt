/*
 * Describes the mutation's single root field confirmCDDSplashDismiss, a nullable Boolean. Its
 * arguments accountID and alertType are bound to the variables accountId and alertType.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
 */
object ConfirmCDDSplashDismissMutationSelections {
  /**
   * The argument name "accountID" differs in case from the variable "accountId". Only the variable
   * name has to match the key the variables adapter writes.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "confirmCDDSplashDismiss",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build(),
      CompiledArgument.Builder(
        name = "alertType",
        value = CompiledVariable("alertType")
      ).build()
    )).build()
  )
}
