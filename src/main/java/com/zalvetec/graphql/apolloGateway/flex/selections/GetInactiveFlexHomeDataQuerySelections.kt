/*
 * Describes a query for a customer's inactive flex home screen data: a current balance built from
 * a shared amount fragment, a balance title, an optional product state description and optional
 * display content with a title, subtitle and image URL. The lists nest under customer and
 * inactiveFlexHome, and each is declared before its parent because object properties initialize in
 * order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InactiveFlexHome
import com.zalvetec.graphql.apolloGateway.type.StateContent

public object GetInactiveFlexHomeDataQuerySelections {
  /**
   * __typename lets the runtime apply the shared CanonicalAmount fields only when the balance
   * object has that type.
   */
  private val __currentBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("CanonicalAmount", listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  /**
   * All three fields are non-null, but they are only requested when stateContent, which is
   * nullable, is present.
   */
  private val __stateContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * currentBalance is non-null, so it is expected whenever inactiveFlexHome exists.
   * productStateDescription and stateContent may be null.
   */
  private val __inactiveFlexHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentBalance",
      type = CanonicalAmount.type.notNull()
    )
    .selections(__currentBalance)
    .build(),
    CompiledField.Builder(
      name = "currentBalanceTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "productStateDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stateContent",
      type = StateContent.type
    )
    .selections(__stateContent)
    .build()
  )

  /**
   * inactiveFlexHome hangs directly off customer rather than off credit, unlike the other account
   * queries here.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inactiveFlexHome",
      type = InactiveFlexHome.type
    )
    .selections(__inactiveFlexHome)
    .build()
  )

  /**
   * The accountID argument is bound to the variable accountID when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    ))
    .selections(__customer)
    .build()
  )
}
