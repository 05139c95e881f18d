package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.OrderPhysicalCardWaitListMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.OrderPhysicalCardWaitListMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.OrderPhysicalCardWaitListMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import ra.b_2
import ra.d_2
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

/**
 * The request property is sent as the $request variable, which the document declares non-null
 * (PhysicalCardWaitListInput!), so it stays non-nullable here.
 */
data class OrderPhysicalCardWaitListMutation(
    val request: PhysicalCardWaitListInput,
) : m0_2 {
    // Mask 1 leaves the boolean flag at its default value.
    override fun adapter(): b_2 = d_2.d(OrderPhysicalCardWaitListMutation_ResponseAdapter.Data, false, 1, null)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): p_2 = p_2.a_2(
        "data",
        Mutation.type
    ).e(OrderPhysicalCardWaitListMutationSelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: y,
    ): Unit = OrderPhysicalCardWaitListMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Holds only the one selected field; its name and non-null Boolean type must stay in step with
     * OPERATION_DOCUMENT.
     */
    data class Data(
        val orderPhysicalCardWaitList: Boolean,
    ) : m0_2.a_2

    companion object {
        const val OPERATION_ID: String = "0beba12a1b7a0b1ad90f51dfcae92f112b19aae475c462659ce137530709b39a"

        /**
         * Must equal the operation name written inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "OrderPhysicalCardWaitList"

        val OPERATION_DOCUMENT: String =
            "mutation OrderPhysicalCardWaitList(\$request: PhysicalCardWaitListInput!) { orderPhysicalCardWaitList(request: \$request) }"
    }
}
