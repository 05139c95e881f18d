package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Only writes the query's variables; it never reads them.
 */
object TransactionSwitchingOptionsQuery_VariablesAdapter : b_2<TransactionSwitchingOptionsQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery {
        // Variables are only sent, so reading them always fails.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y,
        value: TransactionSwitchingOptionsQuery,
    ) {
        // accountID is written first, then transactionID.
        writer.y0("accountID")
        d_2.a.toJson(writer, customScalarAdapters, value.accountID)
        writer.y0("transactionID")
        d_2.a.toJson(writer, customScalarAdapters, value.transactionID)
    }
}
