/*
 * Writes a GetEligibleFundingSourcesForLinkToAispAccountInput as its single required accountId
 * string; reading one back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetEligibleFundingSourcesForLinkToAispAccountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetEligibleFundingSourcesForLinkToAispAccountInput_InputAdapter :
    Adapter<GetEligibleFundingSourcesForLinkToAispAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEligibleFundingSourcesForLinkToAispAccountInput {
      // Throws IllegalStateException on every call, so this adapter can only serialize.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetEligibleFundingSourcesForLinkToAispAccountInput,
    ) {
        writer.name("accountId")
        // StringAdapter writes the value as a JSON string as it stands, so accountId "abc" becomes
        // "accountId": "abc" inside an object the caller has opened.
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }
}
