package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetFundingCardUserDetailsQuerySelections {
  /**
   * Unlike the billing-address selections, this one also takes kind with every address, so entries
   * can be told apart; state and countryCode are both selected.
   */
  private val __address: List<v_2> = listOf(
    p_2.a_2(
      "kind",
      r_2.b(AddressKind.type)
    ).c(),
    p_2.a_2(
      "houseNumber",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "addressLine1",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "addressLine2",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "postcode",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "city",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "countryCode",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "state",
      GraphQLString.type
    ).c()
  )

  /**
   * Only names and addresses are selected; nothing from the card is read here.
   */
  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "firstName",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "lastName",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "address",
      r_2.a(r_2.b(Address.type))
    ).e(__address)
    .c()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c()
  )
}
