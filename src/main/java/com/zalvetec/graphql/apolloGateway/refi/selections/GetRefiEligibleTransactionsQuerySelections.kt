package com.zalvetec.graphql.apolloGateway.refi.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransaction
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

object GetRefiEligibleTransactionsQuerySelections {
    /**
     * __typename is requested first. The fields of amountSelections are then applied only under
     * the type condition "Amount", the single type listed.
     */
    private val __amount = listOf<v_2>(
        p_2.a_2("__typename", r_2.b(GraphQLString.type))
            .c(),
        q_2.a_2(
            "Amount",
            listOf<String>(
                "Amount"
            )
        ).c(amountSelections.__root).a()
    )

    /**
     * One entry of the eligible list. amount is its only nested object and is read through
     * __amount; the other five fields are scalars.
     */
    private val __listBalanceTransferEligibleTransactions = listOf<v_2>(
        p_2.a_2("id", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("category", r_2.b(GraphQLInt.type))
            .c(),
        p_2.a_2("time", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("currency", r_2.b(GraphQLString.type))
            .c(),
        p_2.a_2("amount", r_2.b(Amount.type))
            .e(__amount)
            .c()
    )

    /**
     * listBalanceTransferEligibleTransactions returns a list of
     * BalanceTransferEligibleTransaction, each read with the selection above. Its "input" argument
     * is bound to the variable "input".
     */
    val __root = listOf<v_2>(
        p_2.a_2("listBalanceTransferEligibleTransactions", r_2.b(r_2.a(r_2.b(BalanceTransferEligibleTransaction.type))))
            .b(listOf<n_2>(
                n_2.a_2(
                    "input",
                    x_2("input")
                ).a()
            ))
            .e(__listBalanceTransferEligibleTransactions)
            .c()
    )
}
