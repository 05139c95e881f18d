/*
 * Sends a mutation that orders a card from one OrderCurveCard input and reports whether the order
 * was placed. The class keeps its input as a data class property, so equality and hashing compare
 * the order value, unlike the stateless queries. serializeVariables passes the mutation to the
 * variables adapter, which writes order as the document's $order variable. The response adapter
 * then reads the ordered flag into Data.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.OrderCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.OrderCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.OrderCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.OrderCurveCard

data class OrderCardMutation(
  val order: OrderCurveCard,
) : com.apollographql.apollo3.api.Mutation<OrderCardMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation rather than order alone, so the adapter reads the variable from
    // this instance. The JSON name it writes has to match $order in the document.
    OrderCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OrderCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Mutation.type
    ).selections(OrderCardMutationSelections.__root).build()
  }

  data class Data(
    val orderCard: OrderCard,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * ordered is a non-null Boolean, so callers get true or false, never null.
   */
  data class OrderCard(
    val ordered: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "51362cf3c63aba4e1bdf4d6bb729adac773cc426ceca56c4dee7fc76eed5148f"

    const val OPERATION_NAME: String = "OrderCard"

    /**
     * ${'$'} yields a literal dollar sign in Kotlin, so the sent text reads $order; a bare $ would
     * start string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation OrderCard(${'$'}order: OrderCurveCard!) { orderCard(order: ${'$'}order) { ordered } }"
  }
}
