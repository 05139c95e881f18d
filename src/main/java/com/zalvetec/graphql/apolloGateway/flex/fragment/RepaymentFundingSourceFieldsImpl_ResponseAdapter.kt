package com.zalvetec.graphql.apolloGateway.flex.fragment

import api.Adapters.int
import api.Adapters.nullable
import api.Adapters.nullableString
import api.Adapters.obj
import api.Adapters.string
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

object RepaymentFundingSourceFieldsImpl_ResponseAdapter {
  object Details : JsonAdapter2<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details> {
    /**
     * fromJson's branch numbers are positions in this list, so reordering the names means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "lastFour",
      "expiry"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): 
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details {
      var lastFour: String? = null
      var expiry: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry? = null
      // Loops until the result matches no branch; a field that never appears stays null, which
      // Details allows.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> lastFour = nullableString.fromJson(reader, customScalarAdapters)
          1 -> expiry = obj(Expiry).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details(
        lastFour = lastFour,
        expiry = expiry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details,
    ) {
      // Both keys are written every time, even when their values are null.
      writer.y0("lastFour")
      nullableString.toJson(writer, customScalarAdapters, value.lastFour)
      writer.y0("expiry")
      obj(Expiry).nullable().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  object Expiry : JsonAdapter2<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry> {
    /**
     * Order must match the branch numbers in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "year",
      "month"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Expiry {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> year = int.fromJson(reader, customScalarAdapters)
          1 -> month = int.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // year and month are both required: if either never appears, !! throws NullPointerException
      // instead of building a partial Expiry.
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
      // Always writes year then month; neither is optional here.
      writer.y0("year")
      int.toJson(writer, customScalarAdapters, value.year)
      writer.y0("month")
      int.toJson(writer, customScalarAdapters, value.month)
    }
  }

  object RepaymentFundingSourceFields : JsonAdapter2<com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields> {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so keep the two in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
      "imageUrl",
      "details"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields {
      var id: String? = null
      var nickname: String? = null
      var imageUrl: String? = null
      var details: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields.Details? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = string.fromJson(reader, customScalarAdapters)
          1 -> nickname = nullableString.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = nullableString.fromJson(reader, customScalarAdapters)
          // A null details value stays null rather than becoming an empty Details.
          3 -> details = obj(Details).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must have been read, or id!! throws NullPointerException; the other three fall back to
      // null.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields(
        id = id!!,
        nickname = nickname,
        imageUrl = imageUrl,
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields,
    ) {
      // Writes all four keys in list order, including the null ones.
      writer.y0("id")
      string.toJson(writer, customScalarAdapters, value.id)
      writer.y0("nickname")
      nullableString.toJson(writer, customScalarAdapters, value.nickname)
      writer.y0("imageUrl")
      nullableString.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.y0("details")
      obj(Details).nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }
}
