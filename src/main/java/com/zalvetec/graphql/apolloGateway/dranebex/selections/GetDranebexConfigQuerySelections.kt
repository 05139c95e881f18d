/*
 * Builds the compiled field tree for a query that reads a customer by account ID and a set of
 * assistant values, so a response can be walked field by field. `__root` is the only public entry.
 * It nests `customer` over `features`, then `dranebex`, then `useConversationAssistants`, and also
 * `customer` over `subscriptionPlanDetails`, then `tier`, alongside `dranebexAssistants`. Each
 * child list is declared above its parent because object properties are initialized top-down, and
 * a parent reads its child list while being built.
 */
package com.zalvetec.graphql.apolloGateway.dranebex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.Assistants
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Features
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.DranebexFeatures
import com.zalvetec.graphql.apolloGateway.type.SubscriptionDetails

/**
 * Selection sets for the Dranebex config query, used to read the response field by field; field
 * names must match the query text exactly.
 */
object GetDranebexConfigQuerySelections {
  /**
   * Innermost leaf set: a single non-null boolean, so a response with a null
   * `useConversationAssistants` does not match this selection.
   */
  private val __dranebex: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "useConversationAssistants",
                  type = GraphQLBoolean.type.notNull()
              )
              .build()
      )

  /**
   * Wraps `__dranebex` under the non-null `dranebex` field; it must follow `__dranebex`, or the
   * child list would still be uninitialized here.
   */
  private val __features: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "dranebex",
                  type = DranebexFeatures.type.notNull()
              )
              .selections(__dranebex)
              .build()
      )

  /**
   * Leaf set holding only `tier`, a non-null string, nested under `subscriptionPlanDetails` in
   * `__customer`.
   */
  private val __subscriptionPlanDetails: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "tier",
                  type = GraphQLString.type.notNull()
              )
              .build()
      )

  /**
   * dranebexBrandID is the only nullable field in this set, so parsed data may lack it, while
   * features and subscriptionPlanDetails are declared non-null.
   */
  private val __customer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "dranebexBrandID",
                  type = GraphQLString.type
              )
              .build(),
          CompiledField.Builder(
                  name = "features",
                  type = Features.type.notNull()
              )
              .selections(__features)
              .build(),
          CompiledField.Builder(
                  name = "subscriptionPlanDetails",
                  type = SubscriptionDetails.type.notNull()
              )
              .selections(__subscriptionPlanDetails)
              .build()
      )

  /**
   * Both `free` and `premium` are non-null strings, read directly under the root
   * `dranebexAssistants` field.
   */
  private val __dranebexAssistants: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "free",
                  type = GraphQLString.type.notNull()
              )
              .build(),
          CompiledField.Builder(
                  name = "premium",
                  type = GraphQLString.type.notNull()
              )
              .build()
      )

  /**
   * `customer` has no `notNull`, so a null customer is acceptable at the root, while
   * `dranebexAssistants` is required. The `accountID` argument is a variable reference, taken by
   * name from the operation's variables rather than a fixed value.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "customer",
                  type = Customer.type
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(
                              name = "accountID",
                              value = CompiledVariable("accountID")
                          )
                          .build()
                  )
              )
              .selections(__customer)
              .build(),
          CompiledField.Builder(
                  name = "dranebexAssistants",
                  type = Assistants.type.notNull()
              )
              .selections(__dranebexAssistants)
              .build()
      )
}
