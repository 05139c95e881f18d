package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.InviteFriendMutation

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object InviteFriendMutation_VariablesAdapter : b_2<InviteFriendMutation> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: InviteFriendMutation,
  ) {
    // All three keys are always written, in this order, whatever their values.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)

    writer.y0("hash")
    d_2.a.toJson(writer, customScalarAdapters, value.hash)

    writer.y0("reminder")
    d_2.f.toJson(writer, customScalarAdapters, value.reminder)
  }

  public override fun fromJson(reader: f_2, customScalarAdapters: y)
      : InviteFriendMutation {
    // Variables are only written, so reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }
}
