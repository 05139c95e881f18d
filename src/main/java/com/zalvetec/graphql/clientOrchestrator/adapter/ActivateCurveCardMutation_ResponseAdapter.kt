package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each nested object reads and writes one level of the activateCurveCard response. A parent
 * adapter calls its child adapter by the child's object name.
 */
object ActivateCurveCardMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.Data]
   */
  object Data : b_2<ActivateCurveCardMutation.Data> {
    /**
     * The numbers C1 returns are positions in this list, so the when branches below must follow
     * the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activateCurveCard"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): ActivateCurveCardMutation.Data {
      var _activateCurveCard: ActivateCurveCardMutation.ActivateCurveCard? = null

      // Keys are read until C1 returns a position that has no branch. If a key is repeated, the
      // later value overwrites the earlier one.
      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _activateCurveCard = d_2.d(ActivateCurveCard).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // activateCurveCard is required. If it never appeared or was null, the !! throws
      // NullPointerException here.
      return ActivateCurveCardMutation.Data(
        activateCurveCard = _activateCurveCard!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: ActivateCurveCardMutation.Data) {
      writer.y0("activateCurveCard")
      d_2.d(ActivateCurveCard).toJson(writer, customScalarAdapters, value.activateCurveCard)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.ActivateCurveCard]
   */
  object ActivateCurveCard : b_2<ActivateCurveCardMutation.ActivateCurveCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "curveCard",
      "curvePin"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): ActivateCurveCardMutation.ActivateCurveCard {
      var _curveCard: ActivateCurveCardMutation.CurveCard? = null
      var _curvePin: String? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _curveCard = d_2.d(CurveCard).fromJson(reader, customScalarAdapters)
          1 -> _curvePin = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both curveCard and curvePin must have been read. If either is absent, the !! throws.
      return ActivateCurveCardMutation.ActivateCurveCard(
        curveCard = _curveCard!!,
        curvePin = _curvePin!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        ActivateCurveCardMutation.ActivateCurveCard) {
      writer.y0("curveCard")
      d_2.d(CurveCard).toJson(writer, customScalarAdapters, value.curveCard)

      writer.y0("curvePin")
      d_2.a.toJson(writer, customScalarAdapters, value.curvePin)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.CurveCard]
   */
  object CurveCard : b_2<ActivateCurveCardMutation.CurveCard> {
    /**
     * These eight names map to branches 0 to 7. To add a field, append it here and add the
     * matching branch, variable and toJson step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cardColor",
      "design",
      "tier",
      "expiryDate",
      "firstSixDigits",
      "lastFourDigits",
      "status"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): ActivateCurveCardMutation.CurveCard {
      var _id: String? = null
      var _cardColor: String? = null
      var _design: String? = null
      var _tier: String? = null
      var _expiryDate: String? = null
      var _firstSixDigits: String? = null
      var _lastFourDigits: String? = null
      var _status: Int? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _cardColor = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _design = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _tier = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> _expiryDate = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _firstSixDigits = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> _lastFourDigits = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> _status = d_2.k.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only id is required. The other seven fields stay null when the response leaves them out.
      return ActivateCurveCardMutation.CurveCard(
        id = _id!!,
        cardColor = _cardColor,
        design = _design,
        tier = _tier,
        expiryDate = _expiryDate,
        firstSixDigits = _firstSixDigits,
        lastFourDigits = _lastFourDigits,
        status = _status
      )
    }

    /**
     * Every key is written, even when its value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        ActivateCurveCardMutation.CurveCard) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.y0("cardColor")
      d_2.i.toJson(writer, customScalarAdapters, value.cardColor)

      writer.y0("design")
      d_2.i.toJson(writer, customScalarAdapters, value.design)

      writer.y0("tier")
      d_2.i.toJson(writer, customScalarAdapters, value.tier)

      writer.y0("expiryDate")
      d_2.i.toJson(writer, customScalarAdapters, value.expiryDate)

      writer.y0("firstSixDigits")
      d_2.i.toJson(writer, customScalarAdapters, value.firstSixDigits)

      writer.y0("lastFourDigits")
      d_2.i.toJson(writer, customScalarAdapters, value.lastFourDigits)

      writer.y0("status")
      d_2.k.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
