/*
 * Converts the JSON of a CardDetails fragment to and from its Kotlin class. CardDetails.fromJson
 * walks the object once, sends each known key to a string, enum or nested adapter, and builds the
 * result only after the loop ends. Expiry reads __typename, rewinds the reader and hands the same
 * object to the MonthYear fragment adapter. Both toJson methods mirror this in a fixed key order,
 * so expiry is written as one flat object.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonthYear
import com.zalvetec.graphql.apolloGateway.fragment.MonthYearImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.type.adapter.CardScheme_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CardType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CardDetailsImpl_ResponseAdapter {
  object CardDetails : Adapter<com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails> {
    /**
     * The position of each name is the index selectName returns, so inserting or reordering a name
     * shifts every branch of the when below; for example, index 2 is fundingSourceId.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiry", "firstSix", "fundingSourceId", "lastFour", "nameOnCard", "type", "scheme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails {
      // Every field starts as null, so a key missing from the response can be detected after the
      // loop. If a key repeats, the later value overwrites the earlier one.
      var expiry: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry? = null
      var firstSix: String? = null
      var fundingSourceId: String? = null
      var lastFour: String? = null
      var nameOnCard: String? = null
      var type: CardType? = null
      var scheme: CardScheme? = null
      while (true) {
        // Index of the next known field name; anything else ends the object
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole expiry object before Expiry.fromJson runs, which the
          // rewind there needs. nullable() turns a JSON null into a null expiry without calling
          // Expiry at all.
          0 -> expiry = CardDetailsImpl_ResponseAdapter.Expiry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> firstSix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter reads the fields that must be present, and NullableStringAdapter reads
          // firstSix and lastFour, which may be null.
          2 -> fundingSourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nameOnCard = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> scheme = CardScheme_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // expiry, firstSix and lastFour may stay null. A response lacking fundingSourceId,
      // nameOnCard, type or scheme throws NullPointerException at the !! below. These four are the
      // fields wrapped in notNull() in cardDetailsSelections.
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails(
        expiry = expiry,
        firstSix = firstSix,
        fundingSourceId = fundingSourceId!!,
        lastFour = lastFour,
        nameOnCard = nameOnCard!!,
        type = type!!,
        scheme = scheme!!
      )
    }

    /**
     * Writes only names and values: all seven fields, every time, in a fixed order, with null
     * values included. The caller must open and close the enclosing object, as obj(true) does
     * around Expiry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails) {
      writer.name("expiry")
      CardDetailsImpl_ResponseAdapter.Expiry.obj(true).nullable().toJson(writer, customScalarAdapters, value.expiry)
      writer.name("firstSix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstSix)
      writer.name("fundingSourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceId)
      writer.name("lastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("nameOnCard")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)
      writer.name("type")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("scheme")
      CardScheme_ResponseAdapter.toJson(writer, customScalarAdapters, value.scheme)
    }
  }

  object Expiry : Adapter<com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry> {
    /**
     * Only __typename is matched here. The remaining keys of the expiry object are read by the
     * MonthYear adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry {
      var __typename: String? = null
      // Loops while the next matched key is __typename. If none is found, __typename stays null
      // and the !! below throws NullPointerException.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields are read again from the same object
      reader.rewind()
      val monthYear: MonthYear = MonthYearImpl_ResponseAdapter.MonthYear.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry(__typename!!, monthYear)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetails.Expiry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The MonthYear fields go into the same object right after __typename, with no key of their
      // own, which mirrors how fromJson reads them from the rewound object.
      MonthYearImpl_ResponseAdapter.MonthYear.toJson(writer, customScalarAdapters, value.monthYear)
    }
  }
}
