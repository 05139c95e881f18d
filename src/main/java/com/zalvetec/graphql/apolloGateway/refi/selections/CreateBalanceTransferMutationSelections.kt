package com.zalvetec.graphql.apolloGateway.refi.selections

import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus
import com.zalvetec.graphql.apolloGateway.type.BalanceTransfer
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

object CreateBalanceTransferMutationSelections {
    /**
     * Sub-selection of createBalanceTransfer: only id, captureStatus and status come back from the
     * mutation, in the order listed here.
     */
    private val __createBalanceTransfer = listOf<v_2>(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("captureStatus", r_2.b(BalanceOperationStatus.type))
            .c(),
        p_2.a_2("status", r_2.b(BalanceTransferStatus.type))
            .c()
    )

    /**
     * The one argument, "input", takes its value from the operation variable also named "input".
     * Renaming only one side breaks that binding.
     */
    val __root = listOf<v_2>(
        p_2.a_2("createBalanceTransfer", r_2.b(BalanceTransfer.type))
            .b(listOf<n_2>(
                n_2.a_2(
                    "input",
                    x_2("input")
                ).a()
            ))
            .e(__createBalanceTransfer)
            .c()
    )
}
