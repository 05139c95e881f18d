/*
 * Records the selection shape of an AISP connection grouped by account. It covers the connection
 * id, a non-null accounts list whose elements take __accounts, an optional providerInfo object
 * taking __providerInfo, a non-null expiresIn integer and a non-null status enum. Only __root is
 * public; the two private lists exist to be nested in it. They are declared above it because
 * object properties initialise in textual order.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.AispAccount
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import com.zalvetec.graphql.apolloGateway.type.AispProviderInfo
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object flexAispConnectionsByAccountSelections {
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "displayName",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both fields are non-null, but they are required only when providerInfo itself is present,
   * since that field's type in __root has no notNull().
   */
  private val __providerInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "logoUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "displayName",
      GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "accounts",
      AispAccount.type.notNull().list().notNull()
    ).selections(__accounts)
    .build(),
    CompiledField.Builder(
      "providerInfo",
      AispProviderInfo.type
    ).selections(__providerInfo)
    .build(),
    CompiledField.Builder(
      "expiresIn",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "status",
      AispConnectionStatus.type.notNull()
    ).build()
  )
}
