/*
 * Describes the query used to choose a card: for the customer chosen by accountID, it reads every
 * product with its names, overview, tier, designs, billing plans and an optional delivery price.
 * Selections nest bottom-up: designs and plans feed products, price feeds plans, the two Amount
 * fragment lists feed deliveryPrice, products feeds customer, and __root wraps customer with the
 * accountID argument. Declaration order matters, because object properties initialize top to
 * bottom and a list used before its definition would be null.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.CurveProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DeliveryPrice
import com.zalvetec.graphql.apolloGateway.type.Design
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Plan
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CardSelectorProductsQuerySelections {
  /**
   * Each design carries three required strings; at the products level the list is [Design!]!, so
   * it may be empty but never null.
   */
  private val __designs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verticalImageUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A plan's price is spelled out field by field instead of going through amountSelections, so a
   * change to that fragment does not reach plan prices.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minorUnits",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Amount.type.notNull()
    ).selections(__price).build()
  )

  /**
   * discountedFrom and amount hold identical lists, and both rely on amountSelections; they are
   * kept apart so each field owns its own selection list, and editing one leaves the other
   * unchanged.
   */
  private val __discountedFrom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount")
    ).selections(amountSelections.__root).build()
  )

  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount")
    ).selections(amountSelections.__root).build()
  )

  /**
   * amount is required while discountedFrom may be null; deliveryPrice is itself nullable at the
   * products level, so either the whole delivery price or only its discountedFrom part can be
   * absent.
   */
  private val __deliveryPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "discountedFrom",
      type = Amount.type
    ).selections(__discountedFrom).build()
  )

  /**
   * Seven fields are read per product; the deliveryPrice field is the only one that may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tabName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overview",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tier",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "designs",
      type = Design.type.notNull().list().notNull()
    ).selections(__designs).build(),
    CompiledField.Builder(
      name = "plans",
      type = Plan.type.notNull().list().notNull()
    ).selections(__plans).build(),
    CompiledField.Builder(
      name = "deliveryPrice",
      type = DeliveryPrice.type
    ).selections(__deliveryPrice).build()
  )

  /**
   * products is [CurveProduct!]!, so an empty list is valid, but a null list or a null entry is
   * not.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = CurveProduct.type.notNull().list().notNull()
    ).selections(__products).build()
  )

  /**
   * accountID is resolved from the variables by name, and customer may come back null.
   */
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
