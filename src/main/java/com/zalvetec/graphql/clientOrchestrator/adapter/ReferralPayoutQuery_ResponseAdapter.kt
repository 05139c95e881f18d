/*
 * Converts the JSON of a referral payout response to and from ReferralPayoutQuery's Kotlin types,
 * with one adapter object per level of nesting. Data reads referralPayout through ReferralPayout,
 * which reads referrerAmount and refereeAmount through ReferrerAmount and RefereeAmount. Each
 * nested call goes through obj(), which opens and closes the JSON object around the inner adapter,
 * so the inner adapters only see name/value pairs. Every field here is required: a field absent
 * from the input leaves its local null, and the !! at construction then throws. toJson walks the
 * same tree and writes the names in a fixed order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ReferralPayoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ReferralPayoutQuery_ResponseAdapter {
  public object RefereeAmount : Adapter<ReferralPayoutQuery.RefereeAmount> {
    /**
     * selectName returns an index into this list, and the when branches below match on that index.
     * Reordering the list would send values into the wrong fields, so the list and the branches
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralPayoutQuery.RefereeAmount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      // Reads fields in whatever order the JSON gives them. For example, input ordered exponent,
      // minorUnits, currency makes selectName yield 2, 0, 1. A name seen twice keeps its last
      // value. Any result other than 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if any of the three fields never appeared in the object.
      return ReferralPayoutQuery.RefereeAmount(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralPayoutQuery.RefereeAmount,
    ) {
      // Writes only name/value pairs. The enclosing beginObject and endObject come from the
      // caller, such as the obj() wrapper used in ReferralPayout.
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object ReferralPayout : Adapter<ReferralPayoutQuery.ReferralPayout> {
    public val RESPONSE_NAMES: List<String> = listOf("referrerAmount", "refereeAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralPayoutQuery.ReferralPayout {
      var referrerAmount: ReferralPayoutQuery.ReferrerAmount? = null
      var refereeAmount: ReferralPayoutQuery.RefereeAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the whole JSON object, braces included, so
          // afterwards the reader is positioned at the next name of this outer object.
          0 -> referrerAmount = ReferrerAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> refereeAmount = RefereeAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralPayoutQuery.ReferralPayout(
        referrerAmount = referrerAmount!!,
        refereeAmount = refereeAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralPayoutQuery.ReferralPayout,
    ) {
      writer.name("referrerAmount")
      ReferrerAmount.obj().toJson(writer, customScalarAdapters, value.referrerAmount)
      writer.name("refereeAmount")
      RefereeAmount.obj().toJson(writer, customScalarAdapters, value.refereeAmount)
    }
  }

  public object ReferrerAmount : Adapter<ReferralPayoutQuery.ReferrerAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    /**
     * Reads the same field set in the same way as RefereeAmount but builds the separate
     * ReferrerAmount type, so a change made to one adapter is not applied to the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralPayoutQuery.ReferrerAmount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralPayoutQuery.ReferrerAmount(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralPayoutQuery.ReferrerAmount,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object Data : Adapter<ReferralPayoutQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("referralPayout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralPayoutQuery.Data {
      var referralPayout: ReferralPayoutQuery.ReferralPayout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // referralPayout is required; if it is absent, the !! below throws.
          0 -> referralPayout = ReferralPayout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralPayoutQuery.Data(
        referralPayout = referralPayout!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralPayoutQuery.Data,
    ) {
      writer.name("referralPayout")
      // Recurses through obj() into ReferralPayout, which in turn writes both amount objects.
      ReferralPayout.obj().toJson(writer, customScalarAdapters, value.referralPayout)
    }
  }
}
