/*
 * Converts the JSON response of the card activation mutation into ActivateCurveCardMutation's
 * Data, ActivateCurveCard and CurveCard values, and writes them back out. Data reads the single
 * activateCurveCard key and hands that object to ActivateCurveCard, which hands curveCard to
 * CurveCard, so parsing and writing descend the same three levels. Each nested level goes through
 * obj(), which opens and closes the JSON object around that adapter's fields. Data itself is not
 * wrapped that way here, so its reader or writer must already be positioned inside the enclosing
 * object. The adapters keep no state between calls.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ActivateCurveCardMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.Data]
   */
  object Data : Adapter<ActivateCurveCardMutation.Data> {
    /**
     * The numbers selectName returns are positions in this list, so the when branches below must follow
     * the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activateCurveCard"
    )

    /**
     * Values are held in local nullables while keys arrive in any order, and they are checked only
     * after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCurveCardMutation.Data {
      var _activateCurveCard: ActivateCurveCardMutation.ActivateCurveCard? = null

      // Keys are read until selectName returns a position that has no branch. If a key is repeated, the
      // later value overwrites the earlier one.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activateCurveCard = ActivateCurveCard.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response with no activateCurveCard key fails here with a NullPointerException instead of
      // producing a Data.
      return ActivateCurveCardMutation.Data(
        activateCurveCard = _activateCurveCard!!
      )
    }

    /**
     * Only the name/value pair is written here; the surrounding object braces belong to the
     * caller, just as fromJson expects to be called from inside the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCurveCardMutation.Data) {
      writer.name("activateCurveCard")
      ActivateCurveCard.obj().toJson(writer, customScalarAdapters, value.activateCurveCard)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.ActivateCurveCard]
   */
  object ActivateCurveCard : Adapter<ActivateCurveCardMutation.ActivateCurveCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "curveCard",
      "curvePin"
    )

    /**
     * Both fields are required: curveCard is read as a nested object and curvePin as a non-null
     * string, and if either is missing the !! below throws. For example,
     * {"curveCard":{"id":"c1"},"curvePin":"1234"} yields a curveCard with id c1 and a curvePin of
     * 1234.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCurveCardMutation.ActivateCurveCard {
      var _curveCard: ActivateCurveCardMutation.CurveCard? = null
      var _curvePin: String? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCard = CurveCard.obj().fromJson(reader, customScalarAdapters)
          1 -> _curvePin = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ActivateCurveCardMutation.ActivateCurveCard(
        curveCard = _curveCard!!,
        curvePin = _curvePin!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with curveCard first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ActivateCurveCardMutation.ActivateCurveCard) {
      writer.name("curveCard")
      CurveCard.obj().toJson(writer, customScalarAdapters, value.curveCard)

      writer.name("curvePin")
      StringAdapter.toJson(writer, customScalarAdapters, value.curvePin)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation.CurveCard]
   */
  object CurveCard : Adapter<ActivateCurveCardMutation.CurveCard> {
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

    /**
     * Only id is required. The other seven fields are nullable and stay null when their key is
     * missing or holds null. For example, {"id":"c1","status":3} gives id c1, status 3, and null
     * for cardColor through lastFourDigits.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCurveCardMutation.CurveCard {
      var _id: String? = null
      var _cardColor: String? = null
      var _design: String? = null
      var _tier: String? = null
      var _expiryDate: String? = null
      var _firstSixDigits: String? = null
      var _lastFourDigits: String? = null
      var _status: Int? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _design = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _firstSixDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is the only numeric field, so it uses NullableIntAdapter while the rest use the
          // string adapters.
          7 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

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
     * Every key is written even when its value is null, so a card parsed from {"id":"c1"} is
     * written back with explicit nulls for the seven optional keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ActivateCurveCardMutation.CurveCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cardColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardColor)

      writer.name("design")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.design)

      writer.name("tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier)

      writer.name("expiryDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)

      writer.name("firstSixDigits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstSixDigits)

      writer.name("lastFourDigits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)

      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
