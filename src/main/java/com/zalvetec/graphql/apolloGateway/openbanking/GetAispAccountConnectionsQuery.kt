/*
 * Defines one GraphQL query that fetches the AISP connections of a single account for an Apollo
 * Kotlin client. The client sends the operation using id(), document() and name(). It writes the
 * accountId variable through the variables adapter, then parses the JSON reply into the nested
 * classes below through the response adapter. rootField() describes the same field tree as a
 * compiled selection set. Each selected object becomes its own class, and each fragment spread
 * becomes a wrapper that holds __typename and the fragment's generated class.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.GetAispAccountConnectionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.GetAispAccountConnectionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource
import com.zalvetec.graphql.apolloGateway.openbanking.selections.GetAispAccountConnectionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * accountId is the only variable, and as a data class two queries with the same accountId compare
 * equal.
 */
data class GetAispAccountConnectionsQuery(
    val accountId: String,
) : com.apollographql.apollo3.api.Query<GetAispAccountConnectionsQuery.Data> {

    companion object {
        /**
         * Returned by id() as this operation's identifier, separate from the query text.
         */
        const val OPERATION_ID: String = "dc4a56fe6a5c399e305209cf92686202bda4eadfd4532a98d55674d68e642695"

        /**
         * A getter, so the text is built on each read; ${'$'} gives a literal dollar sign, so
         * $accountId reaches the server as a GraphQL variable rather than being treated as a
         * Kotlin template. Both fragment definitions follow the query because its selections
         * spread them by name.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query GetAispAccountConnections(${'$'}accountId: String!) { getAispConnectionsByAccount(accountID: ${'$'}accountId) { id providerInfo { id displayName country logoUrl } status expiresIn accounts { id displayName fundingSource { __typename ...aispFundingSource } type currency balanceInfo { available { __typename ...aispAmount } current { __typename ...aispAmount } overdraft { __typename ...aispAmount } updatedAt } identifiers { sortCode accountNumber iban } } } }  fragment aispFundingSource on AispFundingSource { fundingSourceId imageUrl expiryMonth expiryYear imageUrl nickname lastFourDigits }  fragment aispAmount on AispAmount { currency exponent minorUnits }"

        const val OPERATION_NAME: String = "GetAispAccountConnections"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The adapter receives this query instance and writes accountId from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
            CustomScalarAdapters): Unit = GetAispAccountConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() turns the Data object adapter into the Adapter<Data> that parses the reply's data
     * object.
     */
    override fun adapter(): Adapter<Data> = GetAispAccountConnectionsQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, with the generated selections
     * below it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
            Query.type)
        .selections(GetAispAccountConnectionsQuerySelections.__root)
        .build()

    data class Data(
        val getAispConnectionsByAccount: List<GetAispConnectionsByAccount>,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * status is read into the AispConnectionStatus type, and providerInfo is nullable while the
     * other fields are not.
     */
    data class GetAispConnectionsByAccount(
        val id: String,
        val providerInfo: ProviderInfo?,
        val status: AispConnectionStatus,
        val expiresIn: Int,
        val accounts: List<Account>,
    )

    data class ProviderInfo(
        val id: String,
        val displayName: String,
        val country: String,
        val logoUrl: String,
    )

    data class Account(
        val id: String,
        val displayName: String,
        val fundingSource: FundingSource?,
        val type: String,
        val currency: String,
        val balanceInfo: List<BalanceInfo>,
        val identifiers: Identifiers,
    )

    /**
     * Wraps the aispFundingSource spread, keeping __typename beside the fragment's fields.
     */
    data class FundingSource(
        val __typename: String,
        val aispFundingSource: AispFundingSource,
    )

    /**
     * updatedAt is typed Any, so callers must check its runtime type before using it.
     */
    data class BalanceInfo(
        val available: Available,
        val current: Current,
        val overdraft: Overdraft,
        val updatedAt: Any,
    )

    data class Identifiers(
        val sortCode: String,
        val accountNumber: String,
        val iban: String,
    )

    /**
     * Available, Current and Overdraft share one shape but are separate classes, one for each
     * selected field, and each carries that field's aispAmount fragment data.
     */
    data class Available(
        val __typename: String,
        val aispAmount: AispAmount,
    )

    data class Current(
        val __typename: String,
        val aispAmount: AispAmount,
    )

    data class Overdraft(
        val __typename: String,
        val aispAmount: AispAmount,
    )
}
