package com.zalvetec.graphql.apolloGateway.dueDiligence.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import api.CompiledArgument
import api.CompiledField
import api.CompiledSelection
import api.Variable

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.ConfirmCDDSplashDismissMutation
 */
object ConfirmCDDSplashDismissMutationSelections {
  /**
   * The server argument accountID takes the accountId variable, while alertType uses one name for
   * both. Renaming a variable means changing the variables adapter too.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "confirmCDDSplashDismiss",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = Variable("accountId")
      ).build(),
      CompiledArgument.Builder(
        name = "alertType",
        value = Variable("alertType")
      ).build()
    )).build()
  )
}
