/*
 * Serializes the variables of CreditCreateTermsAndConditionsMutation by writing its one variable
 * under the name "input". The value is delegated to the CreateTermsAndConditionsInput adapter,
 * wrapped with obj() so it forms its own JSON object. Reading variables back is unsupported, and
 * fromJson throws.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateTermsAndConditionsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreditCreateTermsAndConditionsMutation_VariablesAdapter : Adapter<CreditCreateTermsAndConditionsMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditCreateTermsAndConditionsMutation,
  ) {
    // Only the field name and its value are emitted; the surrounding object has to be opened by
    // whoever calls this.
    writer.name("input")
    CreateTermsAndConditionsInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditCreateTermsAndConditionsMutation {
    // Variables travel only outward with the request, so turning JSON back into this mutation is
    // rejected.
    throw IllegalStateException("Input type used in output position")
  }
}
