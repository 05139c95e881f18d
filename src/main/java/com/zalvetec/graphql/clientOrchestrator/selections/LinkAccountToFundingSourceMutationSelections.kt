package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Institution
import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceResponse
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingAccount
import com.zalvetec.graphql.clientOrchestrator.type.OpenBankingConnection
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

public object LinkAccountToFundingSourceMutationSelections {
  /**
   * Same content as __otherAccounts but a separate list, so editing one leaves the other field's
   * selection unchanged.
   */
  private val __primaryAccounts: List<v_2> = listOf(
    p_2.a_2(
      "id",
      GraphQLInt.type
    ).c()
  )

  /**
   * Attached to "otherAccounts", whose type lacks the outermost r_2.b that "primaryAccounts" has.
   */
  private val __otherAccounts: List<v_2> = listOf(
    p_2.a_2(
      "id",
      GraphQLInt.type
    ).c()
  )

  private val __institution: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "logo",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __connection: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "expiryDate",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "daysLeft",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "primaryAccounts",
      r_2.b(r_2.a(r_2.b(OpenBankingAccount.type)))
    ).e(
      __primaryAccounts
    ).c(),
    p_2.a_2(
      "otherAccounts",
      r_2.a(r_2.b(OpenBankingAccount.type))
    ).e(
      __otherAccounts
    ).c(),
    p_2.a_2(
      "institution",
      r_2.b(Institution.type)
    ).e(
      __institution
    ).c()
  )

  /**
   * Each nested list must be declared above the list that uses it, because Kotlin runs these
   * object initializers top to bottom.
   */
  private val __linkAccountFundingSource: List<v_2> = listOf(
    p_2.a_2(
      "connection",
      r_2.b(OpenBankingConnection.type)
    ).e(
      __connection
    ).c()
  )

  /**
   * Pairs the key "request" with "linkAccountRequest". The two strings differ, so renaming one
   * does not rename the other.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "linkAccountFundingSource",
      r_2.b(LinkAccountFundingSourceResponse.type)
    ).b(
      listOf(
        n_2.a_2(
          "request",
          x_2("linkAccountRequest")
        ).a()
      )
    ).e(
      __linkAccountFundingSource
    ).c()
  )
}
