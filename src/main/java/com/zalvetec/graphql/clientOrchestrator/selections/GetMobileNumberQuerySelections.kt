package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetMobileNumberQuerySelections {
  /**
   * prefix is a GraphQL Int while number is a String, so a leading zero survives in number but not
   * in prefix; 044 would read as 44.
   */
  private val __mobileNumber: List<v_2> = listOf(
    p_2.a_2(
      "prefix",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "number",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "verified",
      r_2.b(GraphQLBoolean.type)
    ).c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "mobileNumber",
      PhoneNumber.type
    ).e(__mobileNumber)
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
