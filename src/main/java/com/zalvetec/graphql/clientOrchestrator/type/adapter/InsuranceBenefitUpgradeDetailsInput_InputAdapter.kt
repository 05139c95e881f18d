/*
 * Writes an InsuranceBenefitUpgradeDetailsInput as one insuranceType string field inside an object
 * the caller has already begun, and refuses any attempt to read the type from JSON.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitUpgradeDetailsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsuranceBenefitUpgradeDetailsInput_InputAdapter : Adapter<InsuranceBenefitUpgradeDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceBenefitUpgradeDetailsInput {
    // Always throws IllegalStateException, so this adapter only works in the writing direction.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsuranceBenefitUpgradeDetailsInput,
  ) {
    writer.name("insuranceType")
    // The value goes out as a JSON string with no presence check, so the key is written on every
    // call.
    StringAdapter.toJson(writer, customScalarAdapters, value.insuranceType)
  }
}
