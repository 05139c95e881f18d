/*
 * Parses and writes the data of LinkCardToAispAccountMutation. Its only root field,
 * linkFundingSourceToAispAccount, is handed whole to the LinkAispAccountToFundingSourceResult
 * adapter and must be present for parsing to succeed.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.openbanking.LinkCardToAispAccountMutation
import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceResult
import com.zalvetec.graphql.apolloGateway.type.adapter.LinkAispAccountToFundingSourceResult_ResponseAdapter

object LinkCardToAispAccountMutation_ResponseAdapter {
  object Data : Adapter<LinkCardToAispAccountMutation.Data> {
    /**
     * selectName returns 0 for this single name, and any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("linkFundingSourceToAispAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkCardToAispAccountMutation.Data {
      var _linkFundingSourceToAispAccount: LinkAispAccountToFundingSourceResult? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result adapter is called directly, without the obj() or nullable() wrappers that
          // the query adapters put around their object fields.
          0 -> _linkFundingSourceToAispAccount = LinkAispAccountToFundingSourceResult_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the !! throws NullPointerException instead of returning Data
      // with a missing result.
      return LinkCardToAispAccountMutation.Data(
        linkFundingSourceToAispAccount = _linkFundingSourceToAispAccount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkCardToAispAccountMutation.Data) {
      writer.name("linkFundingSourceToAispAccount")
      // The write side uses the same result adapter, so reading and writing agree on the field's
      // JSON form.
      LinkAispAccountToFundingSourceResult_ResponseAdapter.toJson(writer, customScalarAdapters, value.linkFundingSourceToAispAccount)
    }
  }
}
