/*
 * Maps the early repayment mutation's response between JSON and its data classes. Data.fromJson
 * reads the required createEarlyCharge object through the CreateEarlyCharge adapter. That adapter
 * reads a required string id and an optional status decoded by CreditChargeStatus_ResponseAdapter.
 * toJson walks the same path in the same field order.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyAccountRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


public object CreateEarlyAccountRepaymentMutation_ResponseAdapter {
  public object CreateEarlyCharge : Adapter<CreateEarlyAccountRepaymentMutation.CreateEarlyCharge>
      {
    /**
     * List order sets selectName's results: id is 0 and status is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEarlyAccountRepaymentMutation.CreateEarlyCharge {
      var _id: String? = null
      var _status: CreditChargeStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null status into a Kotlin null instead of passing null to the
          // status adapter.
          1 -> _status = CreditChargeStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id must have appeared or !! throws, while status stays null when missing or null, so an
      // object with only id "c1" yields a charge with id c1 and status null.
      return CreateEarlyAccountRepaymentMutation.CreateEarlyCharge(_id!!, _status)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEarlyAccountRepaymentMutation.CreateEarlyCharge,
    ) {
      // Output field order is id then status, matching RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // Uses the same nullable() wrapping as fromJson, so writing and reading status stay symmetric.
      CreditChargeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  public object Data : Adapter<CreateEarlyAccountRepaymentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createEarlyCharge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEarlyAccountRepaymentMutation.Data {
      var _createEarlyCharge: CreateEarlyAccountRepaymentMutation.CreateEarlyCharge? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested charge object around CreateEarlyCharge's fields.
          0 -> _createEarlyCharge = CreateEarlyCharge.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without createEarlyCharge throws here.
      return CreateEarlyAccountRepaymentMutation.Data(_createEarlyCharge!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEarlyAccountRepaymentMutation.Data,
    ) {
      writer.name("createEarlyCharge")
      // Unlike status, no nullable() wrapper is applied here, so the charge is written as an
      // object.
      CreateEarlyCharge.obj().toJson(writer, customScalarAdapters, value.createEarlyCharge)
    }
  }
}
