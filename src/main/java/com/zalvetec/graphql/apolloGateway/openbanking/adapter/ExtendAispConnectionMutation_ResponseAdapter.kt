package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.ExtendAispConnectionMutation
import ra.b_2
import ra.d
import ra.f
import ra.i
import ra.y
import va.f_2
import va.g_2

object ExtendAispConnectionMutation_ResponseAdapter {
  object Data : b_2<ExtendAispConnectionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("extendAispConnection")

    /**
     * If extendAispConnection never arrives, the `!!` throws NullPointerException instead of
     * returning a partial Data.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): ExtendAispConnectionMutation.Data {
      var _extendAispConnection: ExtendAispConnectionMutation.ExtendAispConnection? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The nested object is parsed by the ExtendAispConnection adapter below.
          0 -> _extendAispConnection = ExtendAispConnection.d().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExtendAispConnectionMutation.Data(
        extendAispConnection = _extendAispConnection!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ExtendAispConnectionMutation.Data
    ) {
      writer.y0("extendAispConnection")
      ExtendAispConnection.d().toJson(writer, customScalarAdapters, value.extendAispConnection)
    }
  }

  object ExtendAispConnection : b_2<ExtendAispConnectionMutation.ExtendAispConnection> {
    /**
     * Index 0 is isExtended and index 1 is reauthLink. fromJson depends on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("isExtended", "reauthLink")

    /**
     * isExtended is required and the `!!` throws if it is absent. reauthLink stays null when
     * absent, so a response without it still parses.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): ExtendAispConnectionMutation.ExtendAispConnection {
      var _isExtended: Boolean? = null
      var _reauthLink: String? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _isExtended = f.fromJson(reader, customScalarAdapters)
          1 -> _reauthLink = i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExtendAispConnectionMutation.ExtendAispConnection(
        isExtended = _isExtended!!,
        reauthLink = _reauthLink
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ExtendAispConnectionMutation.ExtendAispConnection
    ) {
      writer.y0("isExtended")
      f.toJson(writer, customScalarAdapters, value.isExtended)

      // reauthLink is written even when it is null, so the key always appears in the output.
      writer.y0("reauthLink")
      i.toJson(writer, customScalarAdapters, value.reauthLink)
    }
  }
}
