/*
 * Describes the selection for the createMerchantControl mutation. It has one top-level field whose
 * result object may be null. That object is read through __createMerchantControl, a flat list of
 * scalars with no further nesting.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MerchantControl

object CreateMerchantControlMutationSelections {
  /**
   * Every field here is non-null. transactionCategories is a non-null list of non-null Ints, so
   * [3, 7] or [] fit the declared type but [3, null] does not.
   */
  private val __createMerchantControl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionCategories",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "fundingSourceID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument is named request on the field, but it takes its value from the operation variable
   * createMerchantControlInput. Renaming either side on its own therefore changes what is sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMerchantControl",
      type = MerchantControl.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("createMerchantControlInput")
        ).build()
      )
    ).selections(
      selections = __createMerchantControl
    ).build()
  )
}
