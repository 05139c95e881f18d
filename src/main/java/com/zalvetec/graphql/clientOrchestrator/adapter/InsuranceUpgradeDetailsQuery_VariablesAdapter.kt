package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.InsuranceUpgradeDetailsQuery
import com.zalvetec.graphql.clientOrchestrator.type.adapter.InsuranceBenefitUpgradeDetailsInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

public object InsuranceUpgradeDetailsQuery_VariablesAdapter : Adapter<InsuranceUpgradeDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceUpgradeDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceUpgradeDetailsQuery) {
    // Optional separates an omitted input from one that was explicitly set, which may be null.
    val _input = value.input
    // An absent input leaves the "input" key out of the variables entirely. A present input writes
    // the key, with a null value written as JSON null.
    if (_input is Optional.Present) {
      writer.name("input")
      Adapters.present(Adapters.nullable(Adapters.obj(InsuranceBenefitUpgradeDetailsInput_InputAdapter))).toJson(writer, customScalarAdapters, _input)
    }
  }
}
