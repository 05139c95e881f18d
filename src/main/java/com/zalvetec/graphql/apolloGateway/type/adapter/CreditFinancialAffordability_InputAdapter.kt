/*
 * Writes CreditFinancialAffordability as two nested amount objects, expenditure then income, and
 * throws if asked to decode one. Like the other input adapters, it emits no braces of its own,
 * which is why the affordability assessment adapter wraps it in obj().
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.type.CreditFinancialAffordability

object CreditFinancialAffordability_InputAdapter : Adapter<CreditFinancialAffordability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditFinancialAffordability {
    // Decoding is unsupported because this type is only sent in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditFinancialAffordability,
  ) {
    writer.name("expenditure")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.expenditure)

    writer.name("income")
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.income)
  }
}
