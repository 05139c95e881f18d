package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.KycFailureReason
import com.zalvetec.graphql.clientOrchestrator.type.OrderVirtualCardResponse
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

public object OrderVirtualCardMutationSelections {
  private val __kycFailureReason: List<v_2> = listOf(
    p_2.a_2(
      "errorCode",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "contactSupportPrompt",
      r_2.b(GraphQLBoolean.type)
    ).c(),
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "message",
      r_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * "kycFailureReason" is the one entry here without r_2.b around its type. Its four fields are
   * listed in __kycFailureReason.
   */
  private val __orderVirtualCard: List<v_2> = listOf(
    p_2.a_2(
      "cardOrdered",
      r_2.b(GraphQLBoolean.type)
    ).c(),
    p_2.a_2(
      "actionCode",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "kycFailureReason",
      KycFailureReason.type
    ).e(
      __kycFailureReason
    ).c()
  )

  /**
   * Uses the same "order"-to-"order" pairing as OrderCardMutationSelections, but reads
   * cardOrdered, actionCode and kycFailureReason instead of "ordered".
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "orderVirtualCard",
      r_2.b(OrderVirtualCardResponse.type)
    ).b(
      listOf(
        n_2.a_2(
          "order",
          x_2("order")
        ).a()
      )
    ).e(
      __orderVirtualCard
    ).c()
  )
}
