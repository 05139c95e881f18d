package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.AcceptFlexAccountTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.AcceptCreditAccountTermsAndConditionsInput_InputAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object AcceptFlexAccountTermsAndConditionsMutation_VariablesAdapter :
    b_2<AcceptFlexAccountTermsAndConditionsMutation> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      AcceptFlexAccountTermsAndConditionsMutation {
    // Variables are only ever written. Reading them always throws, instead of returning a default.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: AcceptFlexAccountTermsAndConditionsMutation,
  ) {
    // input is the only variable sent for this mutation.
    writer.y0("input")
    d_2.d(AcceptCreditAccountTermsAndConditionsInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
