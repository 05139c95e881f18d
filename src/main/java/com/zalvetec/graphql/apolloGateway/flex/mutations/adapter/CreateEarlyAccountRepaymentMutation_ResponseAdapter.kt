package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyAccountRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditChargeStatus_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object CreateEarlyAccountRepaymentMutation_ResponseAdapter {
  public object CreateEarlyCharge : b_2<CreateEarlyAccountRepaymentMutation.CreateEarlyCharge>
      {
    /**
     * Index 0 is id and 1 is status. The when branches below rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status")

    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreateEarlyAccountRepaymentMutation.CreateEarlyCharge {
      var _id: String? = null
      var _status: CreditChargeStatus? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, so the last one read is kept.
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _status = d_2.b(CreditChargeStatus_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required and throws when it is absent. status is passed as read and may be null, so
      // a charge can come back without a known status.
      return CreateEarlyAccountRepaymentMutation.CreateEarlyCharge(_id!!, _status)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreateEarlyAccountRepaymentMutation.CreateEarlyCharge,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("status")
      // Uses the same d_2.b wrapping as fromJson, so writing and reading status stay symmetric.
      d_2.b(CreditChargeStatus_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  public object Data : b_2<CreateEarlyAccountRepaymentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createEarlyCharge")

    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreateEarlyAccountRepaymentMutation.Data {
      var _createEarlyCharge: CreateEarlyAccountRepaymentMutation.CreateEarlyCharge? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createEarlyCharge = d_2.d(CreateEarlyCharge).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // createEarlyCharge is required. A reply without it throws here instead of returning Data
      // with no charge.
      return CreateEarlyAccountRepaymentMutation.Data(_createEarlyCharge!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreateEarlyAccountRepaymentMutation.Data,
    ) {
      writer.y0("createEarlyCharge")
      d_2.d(CreateEarlyCharge).toJson(writer, customScalarAdapters, value.createEarlyCharge)
    }
  }
}
