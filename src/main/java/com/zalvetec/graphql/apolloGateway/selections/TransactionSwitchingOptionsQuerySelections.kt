/*
 * Describes the query for a transaction's switching options. Under a nullable customer chosen by
 * accountID, transactionSwitchingOptions takes transactionID and returns card options plus limits.
 * Each money value selects __typename with an Amount fragment whose fields come from the shared
 * amountSelections. Three separate lists, __amount, __amount1 and __amount2, hold that same shape
 * because each sits under a different parent field. Arguments are bound at two levels, customer
 * and transactionSwitchingOptions, each from its own operation variable. Lists are declared
 * child-first because __root captures them while the object initializes.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.CardOption
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Limits
import com.zalvetec.graphql.apolloGateway.type.OptionFee
import com.zalvetec.graphql.apolloGateway.type.TransactionSwitchOptions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object TransactionSwitchingOptionsQuerySelections {
  /**
   * Amount for a card option; __typename lets the response type be checked against possibleTypes,
   * and the fragment's fields apply only for Amount.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf(
        "Amount"      )    ).selections(amountSelections.__root).build()  )

  /**
   * Same Amount shape, used for the amount inside each fee.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf(
        "Amount"      )    ).selections(amountSelections.__root).build()  )

  /**
   * One fee: a non-null feeType string and a non-null amount.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feeType",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()    ).selections(__amount1).build()  )

  /**
   * One card option: cardID and available are required, reason and amount may be null, and fees is
   * [OptionFee!], a nullable list of non-null fees.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardID",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "available",
      type = GraphQLBoolean.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "fees",
      type = OptionFee.type.notNull().list()    ).selections(__fees).build()  )

  /**
   * Same Amount shape, used for the limits block.
   */
  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf(
        "Amount"      )    ).selections(amountSelections.__root).build()  )

  /**
   * Limits: a required amount and a required Int daysElapsed.
   */
  private val __limits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()    ).selections(__amount2).build(),
    CompiledField.Builder(
      name = "daysElapsed",
      type = GraphQLInt.type.notNull()    ).build()  )

  /**
   * options is [CardOption!]!, so an empty list is allowed but neither a null list nor null items.
   */
  private val __transactionSwitchingOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "options",
      type = CardOption.type.notNull().list().notNull()    ).selections(__options).build(),
    CompiledField.Builder(
      name = "limits",
      type = Limits.type.notNull()    ).selections(__limits).build()  )

  /**
   * transactionSwitchingOptions is non-null and reads its transactionID argument from the variable
   * of the same name.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionSwitchingOptions",
      type = TransactionSwitchOptions.type.notNull()    )    .arguments(listOf(      CompiledArgument.Builder(        name = "transactionID",
        value = CompiledVariable("transactionID")        ).build()    )).selections(__transactionSwitchingOptions).build()  )

  /**
   * customer is nullable; its accountID argument binds the accountID variable when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type    )    .arguments(listOf(      CompiledArgument.Builder(        name = "accountID",
        value = CompiledVariable("accountID")        ).build()    )).selections(__customer).build()  )
}
