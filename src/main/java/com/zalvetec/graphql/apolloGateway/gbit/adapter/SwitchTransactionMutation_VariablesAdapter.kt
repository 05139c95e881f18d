package com.zalvetec.graphql.apolloGateway.gbit.adapter

import com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation

import ra.Adapter
import ra.CustomScalarAdapters
import ra.StringAdapter

import va.JsonReader
import va.JsonWriter

/**
 * Writes the mutation's three variables. All three are written as non-null strings.
 */
public object SwitchTransactionMutation_VariablesAdapter :
    Adapter<SwitchTransactionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SwitchTransactionMutation {
    // Variables are only written out, never read back, so reading them is rejected with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwitchTransactionMutation,
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("cardID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardID)

    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
  }
}
