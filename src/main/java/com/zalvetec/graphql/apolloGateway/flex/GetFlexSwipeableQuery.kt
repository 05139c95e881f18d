/*
 * Defines the GraphQL query that takes a SwipeTransactionCreditActionInput and asks for the credit
 * swipe action, the eligibility state and the related transaction. The companion object supplies
 * the identifier, name and query text. serializeVariables passes the input object to the variables
 * adapter, and adapter() reads the JSON reply into Data. The reply nests as Data, then
 * GetSwipeTransactionCreditAction, then Transaction. Either of the two inner levels can be null,
 * so callers must check each one.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexSwipeableQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexSwipeableQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexSwipeableQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount
import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import com.zalvetec.graphql.apolloGateway.type.CreditTransactionEligibilityState
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SwipeTransactionCreditActionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetFlexSwipeableQuery(
    val input: SwipeTransactionCreditActionInput
) : com.apollographql.apollo3.api.Query<GetFlexSwipeableQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c9eba66ecceb0d274e7abd475705ab120f9fe440b5e650b626a3a9528b09226b"
        const val OPERATION_NAME: String = "GetFlexSwipeableQuery"

        /**
         * The transactionAmount fragment definition follows the query in the same text because the
         * spread ...transactionAmount inside transaction needs it. Its currency and amount fields
         * are read into the TransactionAmount object, not into plain Transaction properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetFlexSwipeableQuery(${'$'}input: SwipeTransactionCreditActionInput!) { getSwipeTransactionCreditAction(input: ${'$'}input) { creditSwipeAction creditTransactionEligibilityState transaction { __typename id category title ...transactionAmount transactionTime } } }  fragment transactionAmount on Transaction { currencyISO amountValue amountExponent }"
    }

    /**
     * The Adapter used to read the [Data] from Json.
     */
    override fun adapter(): Adapter<Data> = GetFlexSwipeableQuery_ResponseAdapter.Data.obj(false)

    /**
     * The GraphQL document sent to the server
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The tree is rooted at "data" of type Query, and GetFlexSwipeableQuerySelections.__root
     * supplies its children.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(GetFlexSwipeableQuerySelections.__root)
            .build()

    /**
     * Writes the variables in Json format to [writer]
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The input object is serialized through the variables adapter, with customScalarAdapters
        // forwarded unchanged.
        GetFlexSwipeableQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * This is null when the server returns no credit action for the input.
     */
    data class Data(val getSwipeTransactionCreditAction: GetSwipeTransactionCreditAction?) :
        com.apollographql.apollo3.api.Query.Data

    /**
     * The action and the eligibility state are non-nullable, while transaction can be absent even
     * when the action is present.
     */
    data class GetSwipeTransactionCreditAction(
        val creditSwipeAction: CreditSwipeAction,
        val creditTransactionEligibilityState: CreditTransactionEligibilityState,
        val transaction: Transaction?
    )

    /**
     * __typename is selected because the fragment spread applies to Transaction. category and
     * transactionTime may be null, but title is always present.
     */
    data class Transaction(
        val __typename: String,
        val id: String,
        val category: Int?,
        val title: String,
        val transactionTime: String?,
        val transactionAmount: TransactionAmount
    )}
