package com.zalvetec.graphql.apolloGateway.refi

import com.zalvetec.graphql.apolloGateway.refi.adapter.GetRefiEligibleTransactionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.adapter.GetRefiEligibleTransactionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.refi.selections.GetRefiEligibleTransactionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransactionsInput
import com.zalvetec.graphql.apolloGateway.type.Query

import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y

import va.g_2

data class GetRefiEligibleTransactionsQuery(
    val input: BalanceTransferEligibleTransactionsInput,
) : u0_2<GetRefiEligibleTransactionsQuery.Data> {

    override fun adapter(): b_2<Data> = d_2.d(GetRefiEligibleTransactionsQuery_ResponseAdapter.Data, false, 1, null)

    override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
        // Writes this instance's input as the only variable, matching the single $input the
        // document declares.
        GetRefiEligibleTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): p_2 = p_2.a_2("data", Query.type).e(GetRefiEligibleTransactionsQuerySelections.__root).c()

    data class Data(
        val listBalanceTransferEligibleTransactions: List<ListBalanceTransferEligibleTransaction>
    ) : u0_2.a_2

    data class ListBalanceTransferEligibleTransaction(
        val id: String,
        val title: String,
        val category: Int,
        val time: String,
        val currency: String,
        val amount: Amount
    )

    /**
     * Pairs the __typename requested next to ...amount with the shared fragment type, so both
     * selections land in one object.
     */
    data class Amount(
        val __typename: String,
        val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
    )

    companion object {
        /**
         * Keep this id paired with OPERATION_DOCUMENT and OPERATION_NAME whenever the selection
         * changes.
         */
        const val OPERATION_ID: String = "5bb207265b0a0fc8aeb2e95ad41f175db58762ebbc62e725caa2f137732e4de0"
        val OPERATION_DOCUMENT: String
            get() = "query GetRefiEligibleTransactions(\$input: BalanceTransferEligibleTransactionsInput!) { listBalanceTransferEligibleTransactions(input: \$input) { id title category time currency amount { __typename ...amount } } }  fragment amount on Amount { minorUnits exponent currency }"
        const val OPERATION_NAME: String = "GetRefiEligibleTransactions"
    }
}
