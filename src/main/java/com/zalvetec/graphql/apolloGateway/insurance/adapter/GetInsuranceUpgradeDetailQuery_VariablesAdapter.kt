/*
 * Writes the two variables of GetInsuranceUpgradeDetailQuery, a string accountID and an input
 * object, as named JSON fields, and refuses to read them back.
 */
package com.zalvetec.graphql.apolloGateway.insurance.adapter

import com.zalvetec.graphql.apolloGateway.insurance.GetInsuranceUpgradeDetailQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.InsuranceUpgradeDetailsInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


object GetInsuranceUpgradeDetailQuery_VariablesAdapter : Adapter<GetInsuranceUpgradeDetailQuery> {
  override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceUpgradeDetailQuery {
    // error throws IllegalStateException, so this adapter only ever writes variables.
    error("Input type used in output position")
  }

  override  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInsuranceUpgradeDetailQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("input")
    // obj() wraps the input adapter so that input is written as a nested JSON object after
    // accountID.
    InsuranceUpgradeDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
