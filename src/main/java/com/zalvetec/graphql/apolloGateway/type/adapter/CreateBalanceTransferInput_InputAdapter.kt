/*
 * Writes a CreateBalanceTransferInput as four required fields in a fixed order: three id strings,
 * then transactionIDs as a JSON array of strings. Reading this type fails with
 * IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreateBalanceTransferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

internal object CreateBalanceTransferInput_InputAdapter : Adapter<CreateBalanceTransferInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBalanceTransferInput,
  ) {
    // These keys use the uppercase ID suffix, and must match the schema exactly as spelled here.
    writer.name("curveAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountID)
    writer.name("originalFundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.originalFundingSourceID)
    writer.name("targetFundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetFundingSourceID)
    // Each transaction id becomes one array element, in list order. An empty list writes [] rather
    // than omitting the key.
    writer.name("transactionIDs")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.transactionIDs)
  }

  /**
   * Always throws, because the adapter is write-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBalanceTransferInput = throw IllegalStateException("Input type used in output position")
}
