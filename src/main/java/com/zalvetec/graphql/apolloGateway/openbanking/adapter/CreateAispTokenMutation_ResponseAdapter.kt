package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.CreateAispTokenMutation
import ra.b_2
import ra.f
import ra.y
import va.f_2
import va.g_2

object CreateAispTokenMutation_ResponseAdapter {
  object Data : b_2<CreateAispTokenMutation.Data> {
    /**
     * A name's position here is the index that fromJson matches, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("createToken")

    /**
     * The loop ends on any index other than 0. A missing createToken makes the `!!` throw
     * NullPointerException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): CreateAispTokenMutation.Data {
      var _createToken: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createToken = f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAispTokenMutation.Data(
        createToken = _createToken!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreateAispTokenMutation.Data
    ) {
      writer.y0("createToken")
      f.toJson(writer, customScalarAdapters, value.createToken)
    }
  }
}
