/*
 * Defines a GraphQL query that sends a BalanceTransferEligibleTransactionsInput and receives a
 * list of transactions. Each transaction has an id, title, category, time, currency and a nested
 * amount. The variables adapter writes the input when the request is built. The response adapter
 * fills Data from the reply. The query text carries the amount fragment definition after the query
 * body, so the server can resolve the ...amount spread.
 */
package com.zalvetec.graphql.apolloGateway.refi

import com.zalvetec.graphql.apolloGateway.refi.adapter.GetRefiEligibleTransactionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.adapter.GetRefiEligibleTransactionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.refi.selections.GetRefiEligibleTransactionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferEligibleTransactionsInput
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class GetRefiEligibleTransactionsQuery(
    val input: BalanceTransferEligibleTransactionsInput,
) : com.apollographql.apollo3.api.Query<GetRefiEligibleTransactionsQuery.Data> {

    override fun adapter(): Adapter<Data> = GetRefiEligibleTransactionsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetRefiEligibleTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetRefiEligibleTransactionsQuerySelections.__root).build()

    /**
     * The list type is non-null, so the reply can hold no transactions but cannot be null, and
     * each entry is non-null.
     */
    data class Data(
        val listBalanceTransferEligibleTransactions: List<ListBalanceTransferEligibleTransaction>
    ) : com.apollographql.apollo3.api.Query.Data

    data class ListBalanceTransferEligibleTransaction(
        val id: String,
        val title: String,
        val category: Int,
        val time: String,
        val currency: String,
        val amount: Amount
    )

    /**
     * __typename is kept because the document selects it next to the fragment spread. The
     * fragment's fields are not flattened here; callers reach minorUnits, exponent and currency
     * through amount.amount.
     */
    data class Amount(
        val __typename: String,
        val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
    )

    companion object {
        const val OPERATION_ID: String = "5bb207265b0a0fc8aeb2e95ad41f175db58762ebbc62e725caa2f137732e4de0"
        /**
         * The fragment text is joined after the query. If the spread's name changes without the
         * fragment definition changing too, the document stops resolving.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetRefiEligibleTransactions(\$input: BalanceTransferEligibleTransactionsInput!) { listBalanceTransferEligibleTransactions(input: \$input) { id title category time currency amount { __typename ...amount } } }  fragment amount on Amount { minorUnits exponent currency }"
        const val OPERATION_NAME: String = "GetRefiEligibleTransactions"
    }
}
