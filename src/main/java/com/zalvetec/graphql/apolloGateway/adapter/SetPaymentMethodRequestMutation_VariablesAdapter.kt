package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object SetPaymentMethodRequestMutation_VariablesAdapter : b_2<SetPaymentMethodRequestMutation> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): SetPaymentMethodRequestMutation {
        // Variables are only ever written. Reading them back always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: SetPaymentMethodRequestMutation) {
        // Both variables are always written, with accountID first.
        writer.y0("accountID")
        d_2.a.toJson(writer, customScalarAdapters, value.accountID)
        writer.y0("fundingSourceID")
        d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
    }
}
