package com.zalvetec.graphql.apolloGateway.insurance.adapter

import com.zalvetec.graphql.apolloGateway.insurance.GetInsuranceDetailQuery

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters

import va.JsonReader
import va.JsonWriter

object GetInsuranceDetailQuery_VariablesAdapter : Adapter<GetInsuranceDetailQuery> {
  override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery {
    // Variables are only written; reading them always throws IllegalStateException.
    error("Input type used in output position")
  }

  override  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInsuranceDetailQuery
  ) {
    // No object is opened here; the caller wraps these fields.
    writer.name("accountID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
