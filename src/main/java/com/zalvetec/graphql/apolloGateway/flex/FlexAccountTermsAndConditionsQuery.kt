/*
 * Defines a GraphQL query that takes one account ID and fetches the latest accepted terms and
 * conditions for the customer's IBL credit accounts, each holding documents with a name, order,
 * HTML link and PDF link. The Apollo runtime reads document(), name() and id() to identify the
 * operation. It writes accountID through the generated variables adapter in serializeVariables(),
 * and decodes the response with adapter() into the nested Data classes. rootField() binds the
 * generated selections to the Query type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexAccountTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexAccountTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments
import com.zalvetec.graphql.apolloGateway.flex.selections.FlexAccountTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FlexAccountTermsAndConditionsQuery(
    val accountID: String
) : com.apollographql.apollo3.api.Query<FlexAccountTermsAndConditionsQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
                "88b090c526f4da66fc95f82c312a1d63724b78ab2b415761e294bc0f198fcf68"

        /**
         * The accepted and latest filter values are fixed in this text, so accountID is the only
         * input that varies between calls. The documents fragment follows the operation and is
         * referenced by name.
         */
        val OPERATION_DOCUMENT: String
                get() = "query flexAccountTermsAndConditions(\$accountID: String!) { customer(accountID: \$accountID) { credit { accounts(filter: { productTypes: [IBL] } ) { termsAndConditions(filter: { accepted: true latest: true } ) { __typename ...termsAndConditionsDocuments } } } } }  fragment termsAndConditionsDocuments on TermsAndConditions { documents { name order htmlLink pdfLink } }"

        const val OPERATION_NAME: String = "flexAccountTermsAndConditions"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FlexAccountTermsAndConditionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    override fun adapter(): Adapter<Data> =
            FlexAccountTermsAndConditionsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            Query.type).selections(FlexAccountTermsAndConditionsQuerySelections.__root).build()

    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val credit: Credit?
    )

    data class Credit(
        val accounts: List<Account>?
    )

    /**
     * Each account selects only termsAndConditions, so the response carries no account id to tell
     * accounts apart. Any null layer above leaves no documents to read.
     */
    data class Account(
        val termsAndConditions: List<TermsAndCondition>?
    )

    /**
     * Each entry pairs the response's __typename with its fragment fields, parsed into the shared
     * TermsAndConditionsDocuments class.
     */
    data class TermsAndCondition(
        val __typename: String,
        val termsAndConditionsDocuments: TermsAndConditionsDocuments
    )
}
