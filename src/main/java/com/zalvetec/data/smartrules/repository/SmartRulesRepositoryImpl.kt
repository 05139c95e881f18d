/*
 * Wraps the smart rules GraphQL operations on the gateway behind the SmartRulesRepository
 * interface and turns their results into sealed response types. Each public method builds one
 * query or mutation and hands it to GraphQLApiCall.apiCall. That call sends the outcome to exactly
 * one of its success, failure or noInternet lambdas. Every query uses FetchPolicy.NetworkOnly. The
 * three rule-creation methods share one way of reading errors: a conflicting-rule error becomes
 * OverlappingRuleError. The private extension functions at the bottom convert generated GraphQL
 * types to domain models and back, and the class keeps no state besides the client.
 */
package com.zalvetec.data.smartrules.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.smartrules.domain.SearchMerchantsResponse
import com.zalvetec.data.smartrules.domain.SmartRulesCreationResponse
import com.zalvetec.data.smartrules.domain.SmartRulesEnabledResponse
import com.zalvetec.data.smartrules.domain.SmartRulesGenericResponse
import com.zalvetec.data.smartrules.domain.SmartRulesListResponse
import com.zalvetec.data.smartrules.domain.SmartRulesMerchantResponse
import com.zalvetec.data.smartrules.domain.SmartRulesProfileResponse
import com.zalvetec.data.smartrules.model.AmountLimitType
import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.SmartRuleAmountLimit
import com.zalvetec.data.smartrules.model.SmartRulesMerchantCategory
import com.zalvetec.data.smartrules.model.SmartRulesProfile
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.smartRules.CreateAmountLimitSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.smartRules.CreateCategorySmartRuleMutation
import com.zalvetec.graphql.apolloGateway.smartRules.CreateMerchantSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.smartRules.DeleteSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.smartRules.GetMerchantCategoriesQuery
import com.zalvetec.graphql.apolloGateway.smartRules.IsSmartRulesEnabledQuery
import com.zalvetec.graphql.apolloGateway.smartRules.ListSmartRulesV2Query
import com.zalvetec.graphql.apolloGateway.smartRules.SearchMerchantsQuery
import com.zalvetec.graphql.apolloGateway.smartRules.SmartRulesProfileQuery
import com.zalvetec.graphql.apolloGateway.smartRules.SortSmartRuleMutation
import com.zalvetec.graphql.apolloGateway.smartRules.ToggleSmartRulesMutation
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.AmountLimitInput
import com.zalvetec.graphql.apolloGateway.type.AmountLimitSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.CategorySmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.DeleteSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.IsSmartRulesEnabledInput
import com.zalvetec.graphql.apolloGateway.type.MerchantSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.SmartRuleRankInput
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.SortSmartRuleInput
import com.zalvetec.graphql.apolloGateway.type.ToggleSmartRuleInput

/**
 * Holds only the injected client and no mutable fields, so the result of one call never depends on
 * an earlier one.
 */
class SmartRulesRepositoryImpl(
        private val client: GraphQLClientWrapper,
) : SmartRulesRepository {

    /**
     * The query is given as a builder lambda, so the wrapper supplies the customerOrNull argument.
     * Any failure becomes ServerError without looking at the errors, so this caller cannot tell
     * one server error from another.
     */
    override suspend fun areSmartRulesEnabled(): SmartRulesEnabledResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitQuery(
                                query = { customerOrNull ->
                                    IsSmartRulesEnabledQuery(
                                            IsSmartRulesEnabledInput(customerOrNull)
                                    )
                                },
                                GraphQLServiceType.ApolloGateway,
                                FetchPolicy.NetworkOnly,
                        )
                    },
                    success = { smartRulesResponse: IsSmartRulesEnabledQuery.Data ->
                        SmartRulesEnabledResponse.Success(
                                areSmartRulesEnabled = smartRulesResponse.isSmartRulesEnabled
                        )
                    },
                    failure = { SmartRulesEnabledResponse.ServerError },
                    noInternet = { SmartRulesEnabledResponse.NoInternet },
            )

    /**
     * Sends a category rule, with the categories passed through as transaction_categories and no
     * customer argument. Success ignores the mutation's returned data. The failure lambda inspects
     * the errors so that a conflict with an existing rule can be told apart from a generic server
     * error.
     */
    override suspend fun createMerchantCategorySmartRule(
            categories: List<Int>,
            fundingSourceId: String,
    ): SmartRulesCreationResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitMutate(
                                CreateCategorySmartRuleMutation(
                                        CategorySmartRuleInput(
                                                funding_source_id = fundingSourceId,
                                                transaction_categories = categories
                                        )
                                ),
                                GraphQLServiceType.ApolloGateway
                        )
                    },
                    success = { SmartRulesCreationResponse.Success },
                    failure = { errors ->
                        errors
                                .firstOrNull {
                                    // The match is a substring test, not equality. For example, a
                                    // message "conflicting_smart_rule: overlaps" matches, and only
                                    // the first matching error is used. If that error has no
                                    // extensions, lacks the "smartRuleID" key, or holds a
                                    // non-String value there, the result is still
                                    // OverlappingRuleError, but with a null overlappingRuleId.
                                    // When no error matches, including an empty error list, the
                                    // result is ServerError.
                                    it.message.contains(
                                            CreatingSmartRuleErrors.CONFLICTING_RULE.message
                                    )
                                }
                                ?.let { error ->
                                    SmartRulesCreationResponse.OverlappingRuleError(
                                            overlappingRuleId =
                                                    error.extensions?.get(
                                                                    ERROR_KEY_SMART_RULE_ID
                                                            ) as? String
                                    )
                                }
                                ?: SmartRulesCreationResponse.ServerError
                    },
                    noInternet = { SmartRulesCreationResponse.NoInternet }
            )

    /**
     * Same flow as the category variant, but the list of merchant strings goes into
     * MerchantSmartRuleInput.merchants. The conflict detection below is a copy of the other
     * creation methods, so a change to the error format must be made in all three.
     */
    override suspend fun createMerchantSmartRule(
            merchants: List<String>,
            fundingSourceId: String
    ): SmartRulesCreationResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitMutate(
                                CreateMerchantSmartRuleMutation(
                                        MerchantSmartRuleInput(
                                                funding_source_id = fundingSourceId,
                                                merchants = merchants
                                        )
                                ),
                                GraphQLServiceType.ApolloGateway
                        )
                    },
                    success = { SmartRulesCreationResponse.Success },
                    failure = { errors ->
                        errors
                                .firstOrNull {
                                    // Same rule as the category variant: the first error whose
                                    // message contains the conflict marker decides, and a missing
                                    // or non-String id gives a null overlappingRuleId.
                                    it.message.contains(
                                            CreatingSmartRuleErrors.CONFLICTING_RULE.message
                                    )
                                }
                                ?.let { error ->
                                    SmartRulesCreationResponse.OverlappingRuleError(
                                            overlappingRuleId =
                                                    error.extensions?.get(
                                                                    ERROR_KEY_SMART_RULE_ID
                                                            ) as? String
                                    )
                                }
                                ?: SmartRulesCreationResponse.ServerError
                    },
                    noInternet = { SmartRulesCreationResponse.NoInternet }
            )

    /**
     * Converts the domain amount limits into gateway input before the call, then sends them with
     * the currency string exactly as given.
     */
    override suspend fun createAmountSmartRule(
            amounts: List<SmartRuleAmountLimit>,
            currency: String,
            fundingSourceId: String
    ): SmartRulesCreationResponse {
        // Only GREATER_THAN_EQUAL maps to GREATER_THAN_EQUAL_TO; every other limit type, UNKNOWN
        // included, is sent as LESS_THAN_EQUAL_TO. For example, [(100, GREATER_THAN_EQUAL), (500,
        // UNKNOWN)] becomes [>= 100, <= 500]. List order is kept, and an empty list sends an empty
        // amountLimits array.
        val request =
                amounts
                        .map { amount ->
                            AmountLimitInput(
                                    amount = amount.amount,
                                    function =
                                            if (amount.limitType == AmountLimitType.GREATER_THAN_EQUAL)
                                                AmountLimitFunction.GREATER_THAN_EQUAL_TO
                                            else AmountLimitFunction.LESS_THAN_EQUAL_TO
                            )
                        }

        // Error handling matches the other creation methods: a conflicting-rule error becomes
        // OverlappingRuleError, anything else becomes ServerError, and a connectivity failure
        // becomes NoInternet.
        return GraphQLApiCall.apiCall(
                call = {
                    client.awaitMutate(
                            CreateAmountLimitSmartRuleMutation(
                                    AmountLimitSmartRuleInput(
                                            amountLimits = request,
                                            currency = currency,
                                            funding_source_id = fundingSourceId
                                    )
                            ),
                            GraphQLServiceType.ApolloGateway
                    )
                },
                success = { SmartRulesCreationResponse.Success },
                failure = { errors ->
                    errors
                            .firstOrNull {
                                // Here the extension lookup and the String cast are on one
                                // expression, but the result is the same as in the other two
                                // creation methods.
                                it.message.contains(
                                        CreatingSmartRuleErrors.CONFLICTING_RULE.message
                                )
                            }
                            ?.let { error ->
                                SmartRulesCreationResponse.OverlappingRuleError(
                                        overlappingRuleId =
                                                error.extensions?.get(ERROR_KEY_SMART_RULE_ID)
                                                        as? String
                                )
                            }
                            ?: SmartRulesCreationResponse.ServerError
                },
                noInternet = { SmartRulesCreationResponse.NoInternet }
        )
    }

    /**
     * Deletion reads no error details, so a rule that cannot be found and any other failure both
     * arrive as ServerError.
     */
    override suspend fun deleteSmartRule(smartRuleId: String): SmartRulesGenericResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitMutate(
                                DeleteSmartRuleMutation(
                                        DeleteSmartRuleInput(smartRuleID = smartRuleId)
                                ),
                                GraphQLServiceType.ApolloGateway
                        )
                    },
                    success = { SmartRulesGenericResponse.Success },
                    failure = { SmartRulesGenericResponse.ServerError },
                    noInternet = { SmartRulesGenericResponse.NoInternet }
            )

    /**
     * The query object is built directly, not through a customer lambda, so no customer argument
     * is passed.
     */
    override suspend fun getMerchantCategories(): SmartRulesMerchantResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitQuery(
                                query = GetMerchantCategoriesQuery(),
                                GraphQLServiceType.ApolloGateway,
                                FetchPolicy.NetworkOnly,
                        )
                    },
                    success = { response ->
                        SmartRulesMerchantResponse.Success(
                                merchantsCategories =
                                        response
                                                .getMerchantCategories
                                                ?.merchantCategories
                                                ?.toMerchantCategoryList()
                                                ?: emptyList()
                        )
                    },
                    failure = { SmartRulesMerchantResponse.ServerError },
                    noInternet = { SmartRulesMerchantResponse.NoInternet }
            )

    /**
     * includeDeleted is passed to the query unchanged. The rules returned are filtered by
     * mapSmartRules, so Success can hold fewer rules than the server sent.
     */
    override suspend fun getSmartRules(includeDeleted: Boolean): SmartRulesListResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitQuery(
                                query = { customerOrNull ->
                                    ListSmartRulesV2Query(
                                            customerOrNull,
                                            includeDeleted
                                    )
                                },
                                GraphQLServiceType.ApolloGateway,
                                FetchPolicy.NetworkOnly,
                        )
                    },
                    success = { response ->
                        SmartRulesListResponse.Success(
                                smartRules = response.listSmartRulesV2.mapSmartRules()
                        )
                    },
                    failure = { SmartRulesListResponse.ServerError },
                    noInternet = { SmartRulesListResponse.NoInternet }
            )

    /**
     * The call itself can succeed and still yield ServerError: a Success result needs both
     * customer and customer.smartRulesProfile to be non-null.
     */
    override suspend fun getSmartRulesProfile(): SmartRulesProfileResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitQuery(
                                query = { customerOrNull ->
                                    SmartRulesProfileQuery(customerOrNull)
                                },
                                GraphQLServiceType.ApolloGateway,
                                FetchPolicy.NetworkOnly,
                        )
                    },
                    success = { response ->
                        response.customer
                                ?.smartRulesProfile
                                ?.let {
                                    // The four fields are passed by position in the order
                                    // currentLimit, minimumTier, requireUpgrade,
                                    // preferredCurrency. If the SmartRulesProfile constructor is
                                    // reordered, this call must follow, because arguments of the
                                    // same type would be silently swapped.
                                    SmartRulesProfileResponse.Success(
                                            smartRulesProfile =
                                                    SmartRulesProfile(
                                                            it.currentLimit,
                                                            it.minimumTier,
                                                            it.requireUpgrade,
                                                            it.preferredCurrency
                                                    )
                                    )
                                }
                                ?: SmartRulesProfileResponse.ServerError
                    },
                    failure = { SmartRulesProfileResponse.ServerError },
                    noInternet = { SmartRulesProfileResponse.NoInternet }
            )

    /**
     * The single category is wrapped in a one-element list; without a category the filter is left
     * out of the request.
     */
    override suspend fun searchMerchants(
            categoryId: String?,
            searchQuery: String
    ): SearchMerchantsResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitQuery(
                                query =
                                        SearchMerchantsQuery(
                                                categoryIds = Optional.presentIfNotNull(categoryId?.let { listOf(it) }),
                                                merchantNameQuery = searchQuery
                                        ),
                                GraphQLServiceType.ApolloGateway,
                                FetchPolicy.NetworkOnly,
                        )
                    },
                    success = { response ->
                        SearchMerchantsResponse.Success(
                                searchResult = response.searchMerchants.map { it.toMerchant() }
                        )
                    },
                    failure = { SearchMerchantsResponse.ServerError },
                    noInternet = { SearchMerchantsResponse.NoInternet }
            )

    /**
     * Sends the order the user chose for rule types as a list of ranks, one per element.
     */
    override suspend fun sortSmartRule(
            smartRuleTypesOrder: List<Type>
    ): SmartRulesGenericResponse {
        // Ranks start at 1 and follow list position. For example, [AMOUNT, TRANSACTION_MERCHANT]
        // becomes rank 1 AMOUNT and rank 2 MERCHANT. The list is always wrapped in
        // Optional.present, so an empty list sends an empty array rather than leaving out the
        // field, and duplicate types are sent with different ranks.
        val request =
                Optional.present(
                        smartRuleTypesOrder
                                .mapIndexed { index, type ->
                                    SmartRuleRankInput(
                                            rank = index + 1,
                                            smart_rule_type = type.toSmartRuleType()
                                    )
                                }
                )

        // Any failure collapses to ServerError, the same as deletion and toggling.
        return GraphQLApiCall.apiCall(
                call = {
                    client.awaitMutate(
                            SortSmartRuleMutation(
                                    data = SortSmartRuleInput(smart_rule_ranks = request)
                            ),
                            GraphQLServiceType.ApolloGateway
                    )
                },
                success = { SmartRulesGenericResponse.Success },
                failure = { SmartRulesGenericResponse.ServerError },
                noInternet = { SmartRulesGenericResponse.NoInternet }
        )
    }

    /**
     * The wrapper supplies customerOrNull, which becomes account_id. enable is always sent as
     * present, so false is transmitted explicitly rather than left out.
     */
    override suspend fun toggleSmartRules(enable: Boolean): SmartRulesGenericResponse =
            GraphQLApiCall.apiCall(
                    call = {
                        client.awaitMutate(
                                mutation = { customerOrNull ->
                                    ToggleSmartRulesMutation(
                                            data =
                                                    ToggleSmartRuleInput(
                                                            account_id = customerOrNull,
                                                            enable = Optional.present(enable)
                                                    )
                                    )
                                },
                                GraphQLServiceType.ApolloGateway
                        )
                    },
                    success = { SmartRulesGenericResponse.Success },
                    failure = { SmartRulesGenericResponse.ServerError },
                    noInternet = { SmartRulesGenericResponse.NoInternet }
            )

    // Only rules without a category list or with exactly one category are kept.
    private fun List<ListSmartRulesV2Query.ListSmartRulesV2>.mapSmartRules(): List<SmartRule> =
            filter { it.merchantCategories.let { categories -> categories == null || categories.size == 1 } }.map {
                // A null amountLimits list stays null rather than becoming an empty set. Null
                // entries are dropped, and the rest become a Set, so duplicates collapse according
                // to SmartRuleAmountLimit's equality. transactionCategory is the first, and after
                // the filter the only, category, or null when the list is null. Null merchant
                // entries are dropped.
                SmartRule(
                        id = it.id,
                        fundingSourceId = it.fundingSourceID,
                        type = it.type.toType(),
                        amountLimits =
                                it.amountLimits
                                        ?.filterNotNull()?.map { smartRule ->
                                            SmartRuleAmountLimit(
                                                    smartRule.amount,
                                                    smartRule.function.toAmountLimitType()
                                            )
                                        }
                                        ?.toSet(),
                        transactionCategory = it.merchantCategories?.firstOrNull()?.toSmartRuleMerchantCategory(),
                        currencyCode = it.currency,
                        description = it.description,
                        merchants = it.merchants?.filterNotNull()?.map { it.toMerchant() }
                )
            }

    /**
     * Strict and inclusive comparisons collapse into one domain type. For example, GREATER_THAN
     * 100 and GREATER_THAN_EQUAL_TO 100 both read back as GREATER_THAN_EQUAL, so the boundary
     * difference is lost on the client.
     */
    private fun AmountLimitFunction.toAmountLimitType(): AmountLimitType =
            when (this) {
                // The else branch catches any other enum value the generated type may hold, such
                // as one the server added later, and maps it to UNKNOWN.
                AmountLimitFunction.GREATER_THAN, AmountLimitFunction.GREATER_THAN_EQUAL_TO ->
                        AmountLimitType.GREATER_THAN_EQUAL
                AmountLimitFunction.LESS_THAN, AmountLimitFunction.LESS_THAN_EQUAL_TO ->
                        AmountLimitType.LESS_THAN_EQUAL
                else -> AmountLimitType.UNKNOWN
            }

    /**
     * The when is exhaustive over the generated enum, with no else branch. A new gateway rule type
     * will stop this from compiling until it is mapped here.
     */
    private fun SmartRuleType.toType(): Type =
            when (this) {
                SmartRuleType.AMOUNT -> Type.AMOUNT
                SmartRuleType.TRANSACTION_CATEGORY -> Type.TRANSACTION_CATEGORY
                // Gateway MERCHANT and domain TRANSACTION_MERCHANT are the same rule type under
                // different names.
                SmartRuleType.MERCHANT -> Type.TRANSACTION_MERCHANT
                SmartRuleType.UNKNOWN__ -> Type.UNKNOWN
            }

    /**
     * This is the exact inverse of toType, so each of the four values survives a round trip
     * unchanged; sortSmartRule depends on it for the ranks it sends.
     */
    private fun Type.toSmartRuleType(): SmartRuleType =
            when (this) {
                Type.TRANSACTION_CATEGORY -> SmartRuleType.TRANSACTION_CATEGORY
                Type.TRANSACTION_MERCHANT -> SmartRuleType.MERCHANT
                Type.AMOUNT -> SmartRuleType.AMOUNT
                // UNKNOWN maps back to the generated UNKNOWN__ value, so sortSmartRule can send it
                // as a rank entry.
                Type.UNKNOWN -> SmartRuleType.UNKNOWN__
            }

    /**
     * Copies id, name and description one to one into the domain category carried by a listed
     * rule.
     */
    private fun ListSmartRulesV2Query.MerchantCategory.toSmartRuleMerchantCategory() =
            SmartRulesMerchantCategory(
                    id = id,
                    name = name,
                    description = description,
            )

    /**
     * The three toMerchant overloads differ only in their receiver type. This one and the search
     * variant read logoURL, while the list-rule variant reads logoUrl.
     */
    private fun GetMerchantCategoriesQuery.Merchant.toMerchant() =
            Merchant(name = name, merchantId = id, logoUrl = logoURL)

    /**
     * Used by mapSmartRules for the merchants attached to a listed rule.
     */
    private fun ListSmartRulesV2Query.Merchant.toMerchant() =
            Merchant(name = name, merchantId = id, logoUrl = logoUrl)

    /**
     * Used by searchMerchants to turn each search hit into a Merchant.
     */
    private fun SearchMerchantsQuery.SearchMerchant.toMerchant() =
            Merchant(name = name, merchantId = id, logoUrl = logoURL)

    /**
     * A null receiver returns null, and the caller in getMerchantCategories then substitutes an
     * empty list.
     */
    private fun List<GetMerchantCategoriesQuery.MerchantCategory>?.toMerchantCategoryList():
            List<MerchantCategory>? =
            this?.map {
                // A null merchants list becomes an empty list. merchantsCount comes from the
                // server's merchantCount through toInt(), not from the size of merchants, so the
                // two can differ.
                MerchantCategory(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        merchants =
                                it.merchants?.map { merchant ->
                                    merchant.toMerchant()
                                }.orEmpty(),
                        merchantsCount = it.merchantCount.toInt()
                )
            }

    /**
     * Holds the text that the creation methods look for inside error messages to spot a conflict
     * with an existing rule.
     */
    enum class CreatingSmartRuleErrors(val message: String) {
        /**
         * The marker is matched as a substring of the error message, so extra text around it still
         * counts as a conflict.
         */
        CONFLICTING_RULE("conflicting_smart_rule")
    }

    /**
     * Keys shared by the creation methods when reading error extensions.
     */
    companion object {
        /**
         * Key in a conflicting error's extensions whose String value becomes overlappingRuleId; a
         * missing key or non-String value gives null.
         */
        private const val ERROR_KEY_SMART_RULE_ID = "smartRuleID"
    }
}
