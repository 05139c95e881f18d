/*
 * Converts the accept-terms mutation's response between JSON and its Data class. Data.fromJson
 * reads the single acceptCreditAccountTermsAndConditions field by handing its value to
 * AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter. toJson writes that field name
 * followed by the same adapter's output.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.AcceptFlexAccountTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult
import com.zalvetec.graphql.apolloGateway.type.adapter.AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object AcceptFlexAccountTermsAndConditionsMutation_ResponseAdapter {
  public object Data : Adapter<AcceptFlexAccountTermsAndConditionsMutation.Data> {
    /**
     * A name's position in this list is what selectName returns for it, so this entry maps to the
     * 0 branch below.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("acceptCreditAccountTermsAndConditions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptFlexAccountTermsAndConditionsMutation.Data {
      var _acceptCreditAccountTermsAndConditions:
          AcceptCreditAccountTermsAndConditionsResult? = null
      // Reads fields until selectName returns something other than 0. If the field appears twice, the last
      // value read wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptCreditAccountTermsAndConditions =
              AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when the field never appeared, so a response lacking it
      // fails here.
      return AcceptFlexAccountTermsAndConditionsMutation.Data(_acceptCreditAccountTermsAndConditions!!)
    }

    /**
     * Writes only the name and value, without object braces, which the caller must supply.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptFlexAccountTermsAndConditionsMutation.Data,
    ) {
      writer.name("acceptCreditAccountTermsAndConditions")
      AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.acceptCreditAccountTermsAndConditions)
    }
  }
}
