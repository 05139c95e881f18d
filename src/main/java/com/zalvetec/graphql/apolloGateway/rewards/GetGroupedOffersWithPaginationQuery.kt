/*
 * Defines a GraphQL query that fetches one page of grouped offers for a customer account, given an
 * account ID and a request input. The nested data classes mirror the selection in the operation
 * document: an optional customer holds an optional result with a page token, display fields, group
 * types and offers, and each group type or offer pairs its __typename with fragment data.
 * Variables go out through a variables adapter, responses come back through a response adapter,
 * and rootField ties the selections to the schema's Query type.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetGroupedOffersWithPaginationQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetGroupedOffersWithPaginationQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.GetGroupedOffersWithPaginationQuerySelections
import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersWithPaginationRequest

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query


data class GetGroupedOffersWithPaginationQuery (
	val accountID: String,
	val queryInput: GetGroupedOffersWithPaginationRequest
) : Query<GetGroupedOffersWithPaginationQuery.Data> {
	data class Data(
		val customer: Customer?
	) : Query.Data

	data class Customer(
		val getGroupedOffersWithPagination: GetGroupedOffersWithPagination?
	)

	/**
	 * pageToken is the only nullable field here, matching the document; the two lists are non-null
	 * but may be empty.
	 */
	data class GetGroupedOffersWithPagination(
		val pageToken: String?,
		val displayType: String,
		val name: String,
		val groupType: List<GroupType>,
		val offers: List<Offer>
	)

	data class GroupType(
		val __typename: String,
		val groupType: com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType
	)

	data class Offer(
		val __typename: String,
		val offer: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer
	)

	companion object {
		const val OPERATION_ID: String = "77b4989ac8ea5e27ce8d967d8532647df8264cabecc6d737cfd4abdc1ba8a892"

		/**
		 * A getter, so the string is returned on each access; it must stay in step with the
		 * selections and adapters, including the offerType fragment nested inside offer.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query getGroupedOffersWithPagination(\$accountID: String!, \$queryInput: GetGroupedOffersWithPaginationRequest!) { customer(accountID: \$accountID) { getGroupedOffersWithPagination(request: \$queryInput) { pageToken displayType name groupType { __typename ...groupType } offers { __typename ...offer } } } }  fragment groupType on GroupType { id groupDisplayType imageURL caption name }  fragment offerType on OfferType { type cta }  fragment offer on Offer { id merchantName shortTitle title description offerTerms offerTermsURL tags isActivated isUpgradeAvailable isNew isExpiring category offerType { __typename ...offerType } merchantLogoURL expiresAt createdAt }"

		const val OPERATION_NAME: String = "getGroupedOffersWithPagination"
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// Writes accountID and queryInput as the $accountID and $queryInput variables the document
		// declares as non-null.
		GetGroupedOffersWithPaginationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun adapter(): Adapter<Data> =
		GetGroupedOffersWithPaginationQuery_ResponseAdapter.Data.obj()

	/**
	 * The root field is named "data" and typed as Query, with the selection tree under it.
	 */
	override fun rootField(): CompiledField =
		CompiledField.Builder(
			name = "data",
			type = com.zalvetec.graphql.apolloGateway.type.Query.type
		)
			.selections(GetGroupedOffersWithPaginationQuerySelections.__root)
			.build()
}
