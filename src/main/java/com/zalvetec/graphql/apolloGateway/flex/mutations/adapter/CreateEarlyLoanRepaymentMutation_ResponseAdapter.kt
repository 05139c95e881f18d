package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import ah0.o_2
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyLoanRepaymentMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object CreateEarlyLoanRepaymentMutation_ResponseAdapter {
  /**
   * createEarlyLoanRepayment is required, so a response without it fails at the !! below with
   * NullPointerException.
   */
  object Data : b_2<CreateEarlyLoanRepaymentMutation.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("createEarlyLoanRepayment")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreateEarlyLoanRepaymentMutation.Data,
    ) {
      writer.y0("createEarlyLoanRepayment")
      d_2.c(CreateEarlyLoanRepayment, true).toJson(writer, customScalarAdapters,
          value.createEarlyLoanRepayment)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreateEarlyLoanRepaymentMutation.Data {
      var _createEarlyLoanRepayment: CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment? =
          null
      // The loop ends on any result other than 0; a repeated name just reassigns, so the last
      // value wins.
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createEarlyLoanRepayment =
              d_2.c(CreateEarlyLoanRepayment, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateEarlyLoanRepaymentMutation.Data(
        createEarlyLoanRepayment = _createEarlyLoanRepayment!!
      )
    }
  }

  object CreateEarlyLoanRepayment : b_2<CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not nested
      // under a key of their own.
      FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.toJson(writer, customScalarAdapters,
          value.flexChargeDetails)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment {
      var _flexChargeDetails: FlexChargeDetails? = null
      var _typename_: kotlin.String? = null
      // Only __typename is matched here; the loop stops at the first other field and leaves the
      // rest to the fragment adapter.
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _typename_ = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.s()
      // The fragment result is kept as returned and may be null, unlike __typename, which must be
      // present.
      _flexChargeDetails = FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.fromJson(reader,
          customScalarAdapters)
      return CreateEarlyLoanRepaymentMutation.CreateEarlyLoanRepayment(
        __typename = _typename_!!,
        flexChargeDetails = _flexChargeDetails
      )
    }
  }
}
