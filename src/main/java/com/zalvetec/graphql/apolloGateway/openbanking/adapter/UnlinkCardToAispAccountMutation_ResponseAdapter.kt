/*
 * Parses and writes the data of UnlinkCardToAispAccountMutation. Its only root field,
 * unlinkFundingSourceToAispAccount, is handed whole to the UnlinkAispAccountToFundingSourceResult
 * adapter and must be present for parsing to succeed.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.openbanking.UnlinkCardToAispAccountMutation
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceResult
import com.zalvetec.graphql.apolloGateway.type.adapter.UnlinkAispAccountToFundingSourceResult_ResponseAdapter

object UnlinkCardToAispAccountMutation_ResponseAdapter {
  object Data : Adapter<UnlinkCardToAispAccountMutation.Data> {
    /**
     * selectName returns 0 for this single name, and any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("unlinkFundingSourceToAispAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkCardToAispAccountMutation.Data {
      var _unlinkFundingSourceToAispAccount: UnlinkAispAccountToFundingSourceResult? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result adapter is called directly, without the obj() or nullable() wrappers that
          // the query adapters put around their object fields.
          0 -> _unlinkFundingSourceToAispAccount = UnlinkAispAccountToFundingSourceResult_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the !! throws NullPointerException instead of returning Data
      // with a missing result.
      return UnlinkCardToAispAccountMutation.Data(
        unlinkFundingSourceToAispAccount = _unlinkFundingSourceToAispAccount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkCardToAispAccountMutation.Data) {
      writer.name("unlinkFundingSourceToAispAccount")
      // The write side uses the same result adapter, so reading and writing agree on the field's
      // JSON form.
      UnlinkAispAccountToFundingSourceResult_ResponseAdapter.toJson(writer, customScalarAdapters, value.unlinkFundingSourceToAispAccount)
    }
  }
}
