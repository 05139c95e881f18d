package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.AispRevokeAccountsConnectionMutation
import ra.b_2
import ra.f
import ra.y
import va.f_2
import va.g_2

object AispRevokeAccountsConnectionMutation_ResponseAdapter {
  object Data : b_2<AispRevokeAccountsConnectionMutation.Data> {
    /**
     * A name's position in this list is the index matched in fromJson, so the two must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("revokeAispConnection")

    /**
     * The loop ends on any index other than 0. If revokeAispConnection never arrives, the `!!`
     * throws NullPointerException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): AispRevokeAccountsConnectionMutation.Data {
      var _revokeAispConnection: Boolean? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _revokeAispConnection = f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AispRevokeAccountsConnectionMutation.Data(
        revokeAispConnection = _revokeAispConnection!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: AispRevokeAccountsConnectionMutation.Data
    ) {
      writer.y0("revokeAispConnection")
      f.toJson(writer, customScalarAdapters, value.revokeAispConnection)
    }
  }
}
