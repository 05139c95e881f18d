/*
 * Reads and writes the response of the virtual-card order mutation through three nested adapters:
 * Data handles the top-level "orderVirtualCard" object through OrderVirtualCard, which handles an
 * optional failure object through KycFailureReason. Each fromJson keeps one nullable local per
 * field and fills it while selectName returns a listed index. Once the loop ends it builds the
 * model, throwing if a required field never arrived. Each toJson writes the same fields back in
 * list order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.OrderVirtualCardMutation

public object OrderVirtualCardMutation_ResponseAdapter {
  public object Data : Adapter<OrderVirtualCardMutation.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the list order must
     * match the branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("orderVirtualCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderVirtualCardMutation.Data {
      // Stays null if the field never appears, in which case the !! below throws rather than
      // building Data without it.
      var _orderVirtualCard: OrderVirtualCardMutation.OrderVirtualCard? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the field's JSON object is opened before, and closed
          // after, the nested fromJson reads it.
          0 -> _orderVirtualCard = OrderVirtualCard.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderVirtualCardMutation.Data(
        orderVirtualCard = _orderVirtualCard!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderVirtualCardMutation.Data
    ) {
      writer.name("orderVirtualCard")
      OrderVirtualCard.obj().toJson(writer, customScalarAdapters, value.orderVirtualCard)
    }
  }

  public object OrderVirtualCard : Adapter<OrderVirtualCardMutation.OrderVirtualCard> {
    /**
     * Positions 0, 1 and 2 select the branches below, so a name of "actionCode" yields 1 and its
     * value is read as an Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cardOrdered", "actionCode", "kycFailureReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderVirtualCardMutation.OrderVirtualCard {
      var _cardOrdered: Boolean? = null
      var _actionCode: Int? = null
      var _kycFailureReason: OrderVirtualCardMutation.KycFailureReason? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardOrdered = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actionCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in nullable(), so a JSON null leaves the reason null. An absent field also
          // leaves it null, and this is the only field here that may be missing without the build
          // failing.
          2 -> _kycFailureReason = KycFailureReason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // cardOrdered and actionCode are required, so if either was never read the !! throws.
      return OrderVirtualCardMutation.OrderVirtualCard(
        cardOrdered = _cardOrdered!!,
        actionCode = _actionCode!!,
        kycFailureReason = _kycFailureReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderVirtualCardMutation.OrderVirtualCard
    ) {
      writer.name("cardOrdered")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cardOrdered)

      writer.name("actionCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.actionCode)

      writer.name("kycFailureReason")
      // Always written, as a JSON null when there is no failure reason, so the output has all
      // three names.
      KycFailureReason.obj().nullable().toJson(writer, customScalarAdapters, value.kycFailureReason)
    }
  }

  public object KycFailureReason : Adapter<OrderVirtualCardMutation.KycFailureReason> {
    /**
     * These four names map to branches 0 to 3 in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errorCode", "contactSupportPrompt", "title",
        "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderVirtualCardMutation.KycFailureReason {
      var _errorCode: String? = null
      var _contactSupportPrompt: Boolean? = null
      var _title: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactSupportPrompt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required. A failure object missing any one of them throws here, which
      // aborts parsing of the enclosing OrderVirtualCard and Data as well.
      return OrderVirtualCardMutation.KycFailureReason(
        errorCode = _errorCode!!,
        contactSupportPrompt = _contactSupportPrompt!!,
        title = _title!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderVirtualCardMutation.KycFailureReason
    ) {
      writer.name("errorCode")
      // Written in the same order as RESPONSE_NAMES, so output from toJson can be read back by
      // fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCode)

      writer.name("contactSupportPrompt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.contactSupportPrompt)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
