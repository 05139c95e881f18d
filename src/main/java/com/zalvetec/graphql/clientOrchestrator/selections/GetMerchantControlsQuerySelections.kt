/*
 * Selects the list of merchant controls and seven fields on each control. The field list is
 * declared first because __root passes it to selections(...) and the object's properties
 * initialize in declaration order. Every selected field is non-null, so a control that is present
 * always carries all seven.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MerchantControl
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetMerchantControlsQuerySelections {
  /**
   * createdAt and updatedAt are typed as Strings. transactionCategories is [Int!]!, so the list is
   * required and every entry is a non-null Int.
   */
  private val __merchantControls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "accountID",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "updatedAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "transactionCategories",
      GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      "fundingSourceID",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "enabled",
      GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The type [MerchantControl]! makes the list required, but because notNull is applied only after
   * list(), an element inside it may be null. This differs from the [T!] lists used in the other
   * queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "merchantControls",
      MerchantControl.type.list().notNull()
    ).selections(__merchantControls)
    .build()
  )
}
