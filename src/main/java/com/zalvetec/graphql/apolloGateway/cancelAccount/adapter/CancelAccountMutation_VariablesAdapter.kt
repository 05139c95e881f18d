package com.zalvetec.graphql.apolloGateway.cancelAccount.adapter

import com.zalvetec.graphql.apolloGateway.cancelAccount.CancelAccountMutation
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

public object CancelAccountMutation_VariablesAdapter : Adapter<CancelAccountMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CancelAccountMutation {
    // This adapter only writes variables and never reads them back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelAccountMutation,
  ) {
    // Absent arguments are skipped, but any Present value, even Present(null), gets its key
    // written.
    if (value.accountID is Optional.Present<*>) {
      writer.y0("accountID")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.accountID)
    }
    if (value.reason is Optional.Present<*>) {
      writer.y0("reason")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.reason)
    }
  }
}
