/*
 * Maps the orderVirtualCard mutation. The order variable feeds the root field's order argument,
 * and the non-null response reports cardOrdered and actionCode plus an optional KYC failure
 * object. When kycFailureReason is present, all four of its fields are non-null, so a reason
 * always carries an error code, a support flag, a title and a message.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.KycFailureReason
import com.zalvetec.graphql.clientOrchestrator.type.OrderVirtualCardResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object OrderVirtualCardMutationSelections {
  /**
   * Declared above __orderVirtualCard because that list embeds it, and object properties
   * initialize in declaration order.
   */
  private val __kycFailureReason: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "errorCode",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "contactSupportPrompt",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "message",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * "kycFailureReason" is the one entry here without notNull() around its type. Its four fields are
   * listed in __kycFailureReason.
   */
  private val __orderVirtualCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "cardOrdered",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "actionCode",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "kycFailureReason",
      KycFailureReason.type
    ).selections(
      __kycFailureReason
    ).build()
  )

  /**
   * This is the only public member. The Apollo runtime enters the tree here and reaches
   * __kycFailureReason through __orderVirtualCard.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "orderVirtualCard",
      OrderVirtualCardResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "order",
          CompiledVariable("order")
        ).build()
      )
    ).selections(
      __orderVirtualCard
    ).build()
  )
}
