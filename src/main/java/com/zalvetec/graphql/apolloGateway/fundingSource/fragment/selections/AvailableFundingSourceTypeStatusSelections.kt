/*
 * Describes, as data rather than parsing code, which fields the status selection asks for: a
 * required status object with __typename and description, plus extras that depend on its concrete
 * type. Inline fragments on AvailablePaymentMethodStatus and
 * AccountLimitExceededPaymentMethodStatus each carry their own field list, and __root puts the
 * whole set under the status field.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.IPaymentMethodStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

@Suppress("RemoveExplicitTypeArguments", "USELESS_CAST", "UNUSED_EXPRESSION")
internal object AvailableFundingSourceTypeStatusSelections {
  /**
   * The private lists sit above __root because object properties initialize top to bottom; a list
   * moved below the property that uses it would still be null when read.
   */
  private val __onAvailablePaymentMethodStatus = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * limit is a required Int only on the account-limit-exceeded type; the available type selects
   * nothing beyond __typename.
   */
  private val __onAccountLimitExceededPaymentMethodStatus = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __status = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AvailablePaymentMethodStatus",
      possibleTypes = listOf("AvailablePaymentMethodStatus")
    ).selections(
      selections = __onAvailablePaymentMethodStatus
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountLimitExceededPaymentMethodStatus",
      possibleTypes = listOf("AccountLimitExceededPaymentMethodStatus")
    ).selections(
      selections = __onAccountLimitExceededPaymentMethodStatus
    ).build()
  )

  /**
   * The status field is required and typed as IPaymentMethodStatus, with __status as its nested
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = IPaymentMethodStatus.type.notNull()
    ).selections(
      selections = __status
    ).build()
  )
}
