/*
 * Describes the selection tree for a credit profile query: customer (by accountID), then
 * creditProfile, then its list of products, each with a name, type, state and optional
 * description. No fragments are used, and accountID is the only argument, so the tree is fully
 * fixed apart from that one variable.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfile
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.CreditProfile
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

public object GetCreditProfileQuerySelections {
  /**
   * name, type and productState are non-null, so only productStateDescription may be missing from
   * a product.
   */
  private val __products: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "type",
          type = CreditProductType.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "productState",
          type = CreditProductProfileState.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "productStateDescription",
          type = GraphQLString.type
      ).build()
      )

  /**
   * products is [CreditProductProfile!], so the list itself may be null but none of its entries
   * can be.
   */
  private val __creditProfile: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "products",
          type = CreditProductProfile.type.notNull().list()
      ).selections(__products).build()
      )

  /**
   * creditProfile is nullable; when it is null, no products are read.
   */
  private val __customer: List<CompiledSelection> = listOf(
          CompiledField.Builder(
          name = "creditProfile",
          type = CreditProfile.type
      ).selections(__creditProfile).build()
      )

  /**
   * Root field; the accountID argument is resolved from the operation's variables when the field
   * is evaluated.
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
          )
      ).selections(__customer).build()
      )
}
