/*
 * Serializes the two input-object variables of GetEligibleCardsForLinkToAispAccountQuery,
 * cardsInput and then accountInput, each through its own input adapter wrapped in obj(). Reading
 * variables is not supported.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.openbanking.GetEligibleCardsForLinkToAispAccountQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetAispAccountByIdInput_InputAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.GetEligibleFundingSourcesForLinkToAispAccountInput_InputAdapter

object GetEligibleCardsForLinkToAispAccountQuery_VariablesAdapter : Adapter<GetEligibleCardsForLinkToAispAccountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleCardsForLinkToAispAccountQuery {
    // Only toJson is meant to be used; parsing these variables always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleCardsForLinkToAispAccountQuery) {
    // obj() nests each input in its own JSON object under its key, giving
    // {"cardsInput":{...},"accountInput":{...}}. Neither value goes through nullable(), so both
    // are treated as required.
    writer.name("cardsInput")
    GetEligibleFundingSourcesForLinkToAispAccountInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.cardsInput)
    writer.name("accountInput")
    GetAispAccountByIdInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.accountInput)
  }
}
