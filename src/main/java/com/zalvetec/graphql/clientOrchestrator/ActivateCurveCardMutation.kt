/*
 * Describes a GraphQL mutation that activates a card chosen by its last four digits and returns
 * the card's details and a curvePin string. A client sends the document or id with the variables
 * that serializeVariables writes. It then parses the reply through adapter() into Data, whose
 * activateCurveCard holds one CurveCard. rootField() ties the Mutation root type to the shared
 * selection set.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.ActivateCurveCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ActivateCurveCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ActivateCurveCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The default Absent leaves the variable unset, which differs from an explicit
 * Optional.Present(null). As a data class, two instances with equal arguments compare equal.
 */
data class ActivateCurveCardMutation(
  val lastFourDigits: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<ActivateCurveCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ActivateCurveCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ActivateCurveCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ActivateCurveCardMutationSelections.__root)
      .build()

  data class Data(
    val activateCurveCard: ActivateCurveCard
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ActivateCurveCard(
    val curveCard: CurveCard,
    val curvePin: String
  )

  /**
   * Only id is non-null, so callers must handle a missing color, design, tier, expiry, digits or
   * status.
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
     * ${'$'} is Kotlin escaping that yields a literal dollar sign, so the text reads
     * $lastFourDigits as GraphQL expects.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ActivateCurveCard(${'$'}lastFourDigits: String) { activateCurveCard(lastFourDigits: ${'$'}lastFourDigits) { curveCard { id cardColor design tier expiryDate firstSixDigits lastFourDigits status } curvePin } }"

    const val OPERATION_NAME: String = "ActivateCurveCard"
  }
}
