/*
 * Writes the optional input variable of InsuranceUpgradeDetailsQuery into the variables JSON, and
 * leaves the key out when the value is Optional.Absent.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.InsuranceUpgradeDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.type.adapter.InsuranceBenefitUpgradeDetailsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object InsuranceUpgradeDetailsQuery_VariablesAdapter : Adapter<InsuranceUpgradeDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUpgradeDetailsQuery {
    // Variables are only serialized, never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceUpgradeDetailsQuery) {
    val _input = value.input
    // Absent writes nothing at all. Present(null) writes "input": null through nullable(), and
    // Present with a value writes the object through the input adapter.
    if (_input is Optional.Present) {
      writer.name("input")
      InsuranceBenefitUpgradeDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, _input)
    }
  }
}
