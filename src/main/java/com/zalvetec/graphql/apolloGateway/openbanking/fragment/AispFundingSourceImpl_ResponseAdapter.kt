/*
 * Converts the funding source fragment between JSON and the AispFundingSource value. fromJson
 * fills six local holders as matching names arrive, then builds the value. Only fundingSourceId,
 * imageUrl and nickname are forced non-null, while the other three may stay null. toJson writes
 * all six names in a fixed order, writing null for absent optional values. Like the amount
 * adapter, it neither begins nor ends the enclosing object.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AispFundingSourceImpl_ResponseAdapter {

  object AispFundingSource : Adapter<com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource> {
    /**
     * The list positions 0 to 5 must match the when branches in fromJson, and this list is also
     * the field order toJson writes.
     */
    val RESPONSE_NAMES: List<String> = listOf("fundingSourceId", "imageUrl", "expiryMonth",
        "expiryYear", "nickname", "lastFourDigits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource {
      var _fundingSourceId: String? = null
      var _imageUrl: String? = null
      var _expiryMonth: Int? = null
      var _expiryYear: Int? = null
      var _nickname: String? = null
      var _lastFourDigits: String? = null
      // The loop stops on any index outside 0 to 5. A duplicated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundingSourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept a JSON null. A key that never appears also leaves its
          // holder null, so these three fields tolerate both cases without error.
          2 -> _expiryMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiryYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the three required holders are asserted with !!, so a response lacking, for example,
      // nickname throws a NullPointerException here even if every other field was read.
      return com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource(
        fundingSourceId = _fundingSourceId!!,
        imageUrl = _imageUrl!!,
        expiryMonth = _expiryMonth,
        expiryYear = _expiryYear,
        nickname = _nickname!!,
        lastFourDigits = _lastFourDigits
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource,
      ) {
      // Every field is written, including optional ones that are null, so the output always
      // carries all six keys.
      writer.name("fundingSourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceId)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("expiryMonth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiryMonth)
      writer.name("expiryYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiryYear)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("lastFourDigits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)
    }
  }
}
