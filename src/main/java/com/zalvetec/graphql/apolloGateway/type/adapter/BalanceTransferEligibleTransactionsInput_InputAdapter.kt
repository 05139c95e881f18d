/*
 * Writes a BalanceTransferEligibleTransactionsInput as two string fields, accountID and then
 * fundingSourceID, inside a JSON object opened by the caller. Decoding one from JSON is refused.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransactionsInput

object BalanceTransferEligibleTransactionsInput_InputAdapter : Adapter<BalanceTransferEligibleTransactionsInput> {
  /**
   * Always throws IllegalStateException, because this input type only flows outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceTransferEligibleTransactionsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceTransferEligibleTransactionsInput,
  ) {
    // GraphQL field names are case-sensitive, so these keys must keep the capital "ID" exactly as
    // written.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("fundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
