/*
 * Converts the repayment funding source fragment between JSON and its data classes, with one
 * adapter object per class. The top-level adapter reads the four fields and hands details to the
 * Details adapter, which in turn hands expiry to the Expiry adapter. Each nested call is wrapped
 * in obj(), which supplies the object braces, and in nullable(), so a JSON null becomes null.
 * Reading accepts fields in any order, matched by their position in RESPONSE_NAMES, while writing
 * always emits them in list order. A required field that is missing from the input throws when the
 * result is built.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RepaymentFundingSourceFieldsImpl_ResponseAdapter {
  object Details : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details> {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * match, so reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "lastFour",
      "expiry"
    )

    /**
     * Expects the reader to be inside the object already, since obj() opens and closes it. Both
     * fields are optional, so an absent name stays null: for example {"lastFour":"1234"} yields
     * Details("1234", null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): 
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details {
      var lastFour: String? = null
      var expiry: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry? = null
      // Any result from selectName other than a listed index ends the loop, and the locals
      // collected so far are used as they stand.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiry = Expiry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details(
        lastFour = lastFour,
        expiry = expiry
      )
    }

    /**
     * Writes only the name and value pairs; the enclosing braces come from the obj() wrapper the
     * caller applies, and nulls go through the nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details,
    ) {
      writer.name("lastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("expiry")
      Expiry.obj().nullable().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  object Expiry : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry> {
    val RESPONSE_NAMES: List<String> = listOf(
      "year",
      "month"
    )

    /**
     * Both fields are required. The locals start as null and the !! at construction throws if
     * either name never appeared: for example {"month":3} fails on year.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> month = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry(
        year = year!!,
        month = month!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry,
    ) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  object RepaymentFundingSourceFields : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
      "imageUrl",
      "details"
    )

    /**
     * Only id is required. For {"details":null,"id":"a"}, index 3 reads a null through nullable(),
     * index 0 sets id to "a", and the loop then ends, leaving nickname, imageUrl and details null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields {
      var id: String? = null
      var nickname: String? = null
      var imageUrl: String? = null
      var details: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields(
        id = id!!,
        nickname = nickname,
        imageUrl = imageUrl,
        details = details
      )
    }

    /**
     * Emits id, nickname, imageUrl and details in that fixed order, whatever order they were read
     * in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }
}
