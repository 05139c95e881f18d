package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.zalvetec.graphql.apolloGateway.directCredit.DeleteDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object DeleteDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter : b_2<DeleteDirectCreditAutomaticPaymentConfigMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): DeleteDirectCreditAutomaticPaymentConfigMutation {
    // Always throws. Mutation variables are only serialized for sending, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: DeleteDirectCreditAutomaticPaymentConfigMutation) {
    // All mutation arguments travel under one "input" key, and the input type's own adapter writes
    // their contents.
    writer.y0("input")
    d_2.c(DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
