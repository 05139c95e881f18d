/*
 * Compiles the selection tree for a query that reads a customer's credit waitlist data: __root
 * selects customer by the accountID variable, customer selects creditAvailableWaitlist, and that
 * object selects four leaf fields. Child lists are declared above their parents because the
 * object's properties initialize top to bottom.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.CreditAvailableWaitlist
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetCreditBinEarlyAccessDataQuerySelections {
  /**
   * features is typed notNull().list().notNull(): the list and each string in it are non-null, so
   * an empty list fits the shape but a null list or a null entry does not.
   */
  private val __creditAvailableWaitlist: List<CompiledSelection> = listOf(CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "features",
        GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder(
        "cta",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "isBusinessUser",
        GraphQLBoolean.type.notNull()).build()
    )

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(
        "creditAvailableWaitlist",
        CreditAvailableWaitlist.type.notNull()).selections(__creditAvailableWaitlist).build()
    )

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        "customer",
        Customer.type).arguments(listOf(CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")).build())).selections(__customer).build()
    )
}
