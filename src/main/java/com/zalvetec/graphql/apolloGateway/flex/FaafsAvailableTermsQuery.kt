/*
 * Defines a GraphQL query that takes one account ID and fetches the customer's credit accounts
 * filtered to the FAAFS and FAAFS_CREDIT_BIN product types, with each account's id, default term
 * and list of terms. The Apollo runtime calls document(), name() and id() to identify the
 * operation. It calls serializeVariables() to write accountId through the generated variables
 * adapter, and adapter() to parse the response JSON into the nested Data classes. rootField()
 * binds the generated selections to the Query type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FaafsAvailableTermsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FaafsAvailableTermsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.FaafsAvailableTermsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FaafsAvailableTermsQuery(
    val accountId: String
) : com.apollographql.apollo3.api.Query<FaafsAvailableTermsQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
                "2ace1b8145f0c7a39566128ca58932c3ea4ef223a916d03f1d1e4d25f26c1bf0"

        /**
         * A getter builds this text on each access rather than holding it as a constant. The
         * escaped dollar signs keep the variable references literal, and the term fragment follows
         * the operation in the same string.
         */
        val OPERATION_DOCUMENT: String
                get() = "query faafsAvailableTerms(\$accountId: String!) { customer(accountID: \$accountId) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { id defaultTerm { __typename ...term } terms { __typename ...term } } } } }  fragment term on Term { termLength interestRate }"

        const val OPERATION_NAME: String = "faafsAvailableTerms"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FaafsAvailableTermsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FaafsAvailableTermsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            Query.type).selections(FaafsAvailableTermsQuerySelections.__root).build()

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
     * Every level above is nullable, so a missing customer, credit or account list leaves no terms
     * to read; only id is declared non-null here.
     */
    data class Account(
        val id: String,
        val defaultTerm: DefaultTerm?,
        val terms: List<Term>?
    )

    /**
     * DefaultTerm and Term have the same shape: the response's __typename plus the term fragment
     * fields, parsed into the shared fragment class.
     */
    data class DefaultTerm(
        val __typename: String,
        val term: com.zalvetec.graphql.apolloGateway.flex.fragment.Term
    )

    data class Term(
        val __typename: String,
        val term: com.zalvetec.graphql.apolloGateway.flex.fragment.Term
    )
}
