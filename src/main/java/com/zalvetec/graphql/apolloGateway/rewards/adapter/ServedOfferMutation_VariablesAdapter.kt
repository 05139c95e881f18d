package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.ServedOfferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ServedOfferInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

/**
 * Writes the mutation's variables only; there is no way to read them back into a
 * ServedOfferMutation.
 */
object ServedOfferMutation_VariablesAdapter : Adapter<ServedOfferMutation> {
  /**
   * Any attempt to read variables from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServedOfferMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServedOfferMutation) {
    writer.y0("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
    writer.y0("request")
    Adapters.d(
        ServedOfferInput_InputAdapter
    ).toJson(writer, customScalarAdapters, value.request)
  }
}
