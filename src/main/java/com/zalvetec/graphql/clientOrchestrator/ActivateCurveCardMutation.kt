package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.ActivateCurveCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ActivateCurveCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ActivateCurveCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.s0_2
import ra.y
import va.g_2

/**
 * As a data class, two mutations with the same lastFourDigits argument compare equal.
 */
data class ActivateCurveCardMutation(
  val lastFourDigits: s0_2<String?> = s0_2.a_2,
) : m0_2<ActivateCurveCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    ActivateCurveCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = ActivateCurveCardMutation_ResponseAdapter.Data.d()

  override fun rootField(): p_2 = p_2.a_2("data", Mutation.type)
      .e(ActivateCurveCardMutationSelections.__root)
      .c()

  data class Data(
    val activateCurveCard: ActivateCurveCard
  ) : m0_2.a_2

  data class ActivateCurveCard(
    val curveCard: CurveCard,
    val curvePin: String
  )

  /**
   * Only id is non-null here; every other field, including the Int status, may come back as null.
   */
  data class CurveCard(
    val id: String,
    val cardColor: String?,
    val design: String?,
    val tier: String?,
    val expiryDate: String?,
    val firstSixDigits: String?,
    val lastFourDigits: String?,
    val status: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "4836b0de336f80f75fca0591c999a1ccbfc9a72da4595e83e82bec2b038a2594"

    /**
     * The ${'$'} form puts a literal dollar sign in the text, so $lastFourDigits reaches the
     * server as a GraphQL variable rather than being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ActivateCurveCard(${'$'}lastFourDigits: String) { activateCurveCard(lastFourDigits: ${'$'}lastFourDigits) { curveCard { id cardColor design tier expiryDate firstSixDigits lastFourDigits status } curvePin } }"

    const val OPERATION_NAME: String = "ActivateCurveCard"
  }
}
