/*
 * Writes a CategorySmartRuleInput as a funding source id string followed by a JSON array of
 * integer transaction categories. The type can't be read back.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CategorySmartRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

internal object CategorySmartRuleInput_InputAdapter : Adapter<CategorySmartRuleInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategorySmartRuleInput,
  ) {
    // These keys are snake_case, matching the property names, unlike the camelCase keys of the
    // other inputs here.
    writer.name("funding_source_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
    // list() wraps IntAdapter to write a JSON array with one integer per element, in list order.
    // An empty list writes [].
    writer.name("transaction_categories")
    IntAdapter.list().toJson(writer, customScalarAdapters,
        value.transaction_categories)
  }

  /**
   * Throws IllegalStateException, because this input type is write-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategorySmartRuleInput = throw IllegalStateException("Input type used in output position")
}
