/*
 * Describes the mutation that sets a direct-credit payment method for an account, passing
 * accountID and fundingSourceID from variables with the same names. Its non-null response selects
 * paymentMethods, a nullable list of non-null PaymentMethod entries. Each entry carries
 * identifiers, display data, a month/year expiry and an isSelected flag. Child lists are declared
 * before the lists that nest them so __root can capture them during object initialization.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.DirectCreditPaymentMethodMutationResponse
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PaymentMethod
import com.zalvetec.graphql.apolloGateway.type.PaymentMethodExpiryDate
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SetPaymentMethodRequestMutationSelections {
  /**
   * Expiry is two non-null Ints, month and year, rather than one string.
   */
  private val __expiry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()    ).build()  )

  /**
   * Every field of a payment method is non-null; expiry is the only one with a nested selection.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundingSourceID",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "expiry",
      type = PaymentMethodExpiryDate.type.notNull()    ).selections(__expiry).build(),
    CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = GraphQLBoolean.type.notNull()    ).build()  )

  /**
   * paymentMethods is [PaymentMethod!]: the list may be null, but its entries may not.
   */
  private val __setDirectCreditPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list()    ).selections(__paymentMethods).build()  )

  /**
   * The response object is non-null, and both arguments read variables whose names match the
   * argument names exactly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDirectCreditPaymentMethod",
      type = DirectCreditPaymentMethodMutationResponse.type.notNull()    )    .arguments(listOf(      CompiledArgument.Builder(        name = "accountID",
        value = CompiledVariable("accountID")        ).build(),
      CompiledArgument.Builder(        name = "fundingSourceID",
        value = CompiledVariable("fundingSourceID")        ).build()    )).selections(__setDirectCreditPaymentMethod).build()  )
}
