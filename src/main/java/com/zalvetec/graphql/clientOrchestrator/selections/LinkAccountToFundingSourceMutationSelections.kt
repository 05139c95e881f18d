/*
 * Builds, as a static tree of Apollo compiled selections, the shape that the
 * linkAccountFundingSource mutation selects. The root field takes its request argument from the
 * linkAccountRequest variable and nests connection, whose institution and two account lists are
 * described by the smaller lists above it. The Apollo runtime enters at __root and follows each
 * nested selections list to match response data against these field names and types. Object
 * properties initialize in declaration order, so every child list is declared above the list that
 * embeds it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Institution
import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceResponse
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingAccount
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingConnection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object LinkAccountToFundingSourceMutationSelections {
  /**
   * Each primary account contributes only its id. The id type has no notNull(), so a null id fits
   * this shape even though the list and its items are non-null.
   */
  private val __primaryAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLInt.type
    ).build()
  )

  /**
   * Attached to "otherAccounts", whose type lacks the outermost notNull() that "primaryAccounts" has.
   */
  private val __otherAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLInt.type
    ).build()
  )

  /**
   * All three institution fields are typed non-null.
   */
  private val __institution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "logo",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The path from __root is linkAccountFundingSource, then connection, then these six fields.
   * primaryAccounts is a non-null list of non-null items.
   */
  private val __connection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "expiryDate",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "daysLeft",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "primaryAccounts",
      OpenBankingAccount.type.notNull().list().notNull()
    ).selections(
      __primaryAccounts
    ).build(),
    CompiledField.Builder(
      "otherAccounts",
      OpenBankingAccount.type.notNull().list()
    ).selections(
      __otherAccounts
    ).build(),
    CompiledField.Builder(
      "institution",
      Institution.type.notNull()
    ).selections(
      __institution
    ).build()
  )

  /**
   * Holds only connection. The mutation's response object selects no other field.
   */
  private val __linkAccountFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "connection",
      OpenBankingConnection.type.notNull()
    ).selections(
      __connection
    ).build()
  )

  /**
   * The request argument is not a literal but a CompiledVariable, which reads the operation's
   * linkAccountRequest variable when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "linkAccountFundingSource",
      LinkAccountFundingSourceResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "request",
          CompiledVariable("linkAccountRequest")
        ).build()
      )
    ).selections(
      __linkAccountFundingSource
    ).build()
  )
}
