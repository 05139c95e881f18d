/*
 * Writes the accept-terms mutation's variables as JSON: a single input entry whose value comes
 * from the input adapter for AcceptCreditAccountTermsAndConditionsInput.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.AcceptFlexAccountTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AcceptCreditAccountTermsAndConditionsInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object AcceptFlexAccountTermsAndConditionsMutation_VariablesAdapter :
    Adapter<AcceptFlexAccountTermsAndConditionsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptFlexAccountTermsAndConditionsMutation {
    // Variables are only ever written out, so any call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptFlexAccountTermsAndConditionsMutation,
  ) {
    writer.name("input")
    // obj() lets the input adapter open and close the JSON object around the input's fields.
    AcceptCreditAccountTermsAndConditionsInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
