package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object AispFundingSourceImpl_ResponseAdapter {

  object AispFundingSource : b_2<com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("fundingSourceId", "imageUrl", "expiryMonth",
        "expiryYear", "nickname", "lastFourDigits")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource {
      var _fundingSourceId: String? = null
      var _imageUrl: String? = null
      var _expiryMonth: Int? = null
      var _expiryYear: Int? = null
      var _nickname: String? = null
      var _lastFourDigits: String? = null
      while (true) {
        // Any result other than 0 to 5 ends the loop, and a repeated name overwrites the earlier
        // value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _fundingSourceId = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _expiryMonth = d_2.k.fromJson(reader, customScalarAdapters)
          3 -> _expiryYear = d_2.k.fromJson(reader, customScalarAdapters)
          4 -> _nickname = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> _lastFourDigits = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only fundingSourceId, imageUrl and nickname are forced with !!, which throws
      // NullPointerException if they are absent. The other three stay null when missing.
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
        writer: g_2,
        customScalarAdapters: y,
        value: com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource,
      ) {
      // Every field is written in RESPONSE_NAMES order, including the nullable ones.
      writer.y0("fundingSourceId")
      d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceId)
      writer.y0("imageUrl")
      d_2.a.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.y0("expiryMonth")
      d_2.k.toJson(writer, customScalarAdapters, value.expiryMonth)
      writer.y0("expiryYear")
      d_2.k.toJson(writer, customScalarAdapters, value.expiryYear)
      writer.y0("nickname")
      d_2.a.toJson(writer, customScalarAdapters, value.nickname)
      writer.y0("lastFourDigits")
      d_2.i.toJson(writer, customScalarAdapters, value.lastFourDigits)
    }
  }
}
