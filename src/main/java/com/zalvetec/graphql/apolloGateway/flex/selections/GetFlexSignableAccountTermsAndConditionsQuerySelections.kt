/*
 * Describes, as Apollo compiled selections, a query that reads a customer's credit accounts of the
 * single product type IBL, each with its unaccepted terms and conditions and their ordered
 * document links. It nests customer, credit, accounts, termsAndConditions and documents, with each
 * list declared before the list that embeds it, because object properties initialize top to
 * bottom. __root is the only public entry point, and the runtime walks it when normalizing or
 * reading cached results.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Document
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions

public object GetFlexSignableAccountTermsAndConditionsQuerySelections {
  /**
   * Both are non-null scalar leaves. order is an integer that gives each document's position, and
   * it is not a sort applied here.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "htmlLink",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * documents is non-null and holds non-null items. allowUserToAccept is the only nullable field
   * at this level.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
    )
    .selections(__documents)
    .build(),
    CompiledField.Builder(
      name = "allowUserToAccept",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The accepted=false filter is a literal, so only unaccepted terms are requested. Because
   * arguments form part of the cache field key, a query passing accepted=true would be cached
   * separately.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TermsAndConditions.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("filter", mapOf("accepted" to false)).build()
    ))
    .selections(__termsAndConditions)
    .build()
  )

  /**
   * The product filter is the one-item literal list IBL. Any change here changes the cache key of
   * accounts as well as the request.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("filter", mapOf("productTypes" to listOf("IBL"))).build()
    ))
    .selections(__accounts)
    .build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    )
    .selections(__credit)
    .build()
  )

  /**
   * The accountID argument reads the variable spelled accountId, which must match the name
   * declared by the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountId")).build()
    ))
    .selections(__customer)
    .build()
  )
}
