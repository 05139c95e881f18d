/*
 * Describes, as Apollo compiled selections, the field tree of a query that reads a customer's
 * credit accounts of two fixed product types and, for each account, its terms and conditions not
 * yet accepted along with their ordered document links. The lists nest from the bottom up: __root
 * holds customer, which holds credit, then accounts, termsAndConditions and documents. Each list
 * is declared after every list it embeds, because object properties initialize top to bottom. Only
 * __root is public; the Apollo runtime walks it to write responses to the normalized cache and
 * read them back.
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

public object GetFaafsSignableAccountTermsAndConditionsQuerySelections {
  /**
   * Both leaf fields are non-null scalars, so they need no nested selections.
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
   * The filter accepted=false is a literal fixed here rather than a variable, so callers cannot
   * ask for accepted terms through this query. termsAndConditions is a nullable list of non-null
   * items.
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
   * productTypes is a fixed two-item literal list. The field's arguments become part of its cache
   * field key, so this result is stored apart from other filters.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("filter", mapOf("productTypes" to listOf("FAAFS",
          "FAAFS_CREDIT_BIN"))).build()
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
   * The accountID argument takes its value from the operation variable named accountId. That
   * string must match the variable name declared in the query, letter case included.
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
