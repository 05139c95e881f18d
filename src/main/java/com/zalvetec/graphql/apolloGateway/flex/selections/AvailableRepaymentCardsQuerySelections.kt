/*
 * Describes, as nested Apollo compiled selections, the fields one query reads under
 * customer(accountID).credit: the credit id, the funding sources returned by
 * availableRepaymentFundingSources, and the id of the repaymentFundingSource. Each private list is
 * the selection set of one field and is attached to its parent through selections(), ending at the
 * public __root. Kotlin initializes object properties top to bottom, so each child list sits above
 * the parent that uses it; a parent moved above its child would capture null.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.WalletItem

internal object AvailableRepaymentCardsQuerySelections {
  /**
   * Per-item selection for the available sources: __typename is read beside the WalletItem
   * fragment so the runtime can test the fragment's type condition, and the fragment's fields come
   * from the shared repaymentFundingSourceFieldsSelections, so edits there change this query too.
   */
  private val __availableRepaymentFundingSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletItem",
      possibleTypes = listOf("WalletItem")
    ).selections(
      repaymentFundingSourceFieldsSelections.__root
    ).build()
  )

  /**
   * Only the id of the current source is read, typed as a non-null String, while credit's own id
   * below uses the ID type.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * availableRepaymentFundingSources is [WalletItem!]: the list itself may be null but none of its
   * items, and its input argument is bound to the operation variable input.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableRepaymentFundingSources",
      type = WalletItem.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__availableRepaymentFundingSources).build(),
    CompiledField.Builder(
      name = "repaymentFundingSource",
      type = WalletItem.type
    ).selections(__repaymentFundingSource).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build()
  )
}
