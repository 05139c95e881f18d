package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UnlinkAccountFundingSourceRequest
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object UnlinkAccountFundingSourceRequest_InputAdapter : b_2<UnlinkAccountFundingSourceRequest> {
  /**
   * This request type is serialization only; reading it throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): UnlinkAccountFundingSourceRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: UnlinkAccountFundingSourceRequest) {
    // Both IDs are always written, with connectionID first. The key names must match the schema.
    writer.y0("connectionID")
    d_2.b.toJson(writer, customScalarAdapters, value.connectionID)

    writer.y0("accountID")
    d_2.b.toJson(writer, customScalarAdapters, value.accountID)
  }
}
