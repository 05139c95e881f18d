package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.AispAccount
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import com.zalvetec.graphql.apolloGateway.type.AispProviderInfo
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

/**
 * accounts and providerInfo each take their own sub-selection. Both are declared above __root so
 * they are initialized before __root refers to them.
 */
public object flexAispConnectionsByAccountSelections {
  private val __accounts: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(),
    p_2.a_2(
      "displayName",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __providerInfo: List<v_2> = listOf(
    p_2.a_2(
      "logoUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "displayName",
      r_2.b(GraphQLString.type)
    ).c()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(),
    p_2.a_2(
      "accounts",
      r_2.b(r_2.a(r_2.b(AispAccount.type)))
    ).e(__accounts)
    .c(),
    p_2.a_2(
      "providerInfo",
      AispProviderInfo.type
    ).e(__providerInfo)
    .c(),
    p_2.a_2(
      "expiresIn",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "status",
      r_2.b(AispConnectionStatus.type)
    ).c()
  )
}
