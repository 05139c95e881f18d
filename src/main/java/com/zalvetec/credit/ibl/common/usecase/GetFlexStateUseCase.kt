/*
 * Works out a user's flex credit state from one GraphQL query that returns credit accounts,
 * product profiles and required actions. getAccounts runs the query and onSuccessMapping reduces
 * it to one account and one product, chosen by product priority. fetchState turns that result into
 * a FlexUserState, and invoke reads it through a flow shared with replay. The shared flow reads
 * the useCache field only when its upstream starts, so invoke must set that field before it
 * collects.
 */
package com.zalvetec.credit.ibl.common.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.model.FlexUserState.Type
import com.zalvetec.credit.model.CreditAccountStatus
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditAccountStatusQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import kotlinx.coroutines.Dispatchers
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import java.util.concurrent.TimeUnit

class GetFlexStateUseCase(
    private val apollo: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    /**
     * The profile product chosen by onSuccessMapping; its state drives the onboarding branches in
     * onboardingStatusForProductType.
     */
    data class CreditProduct(
        val type: CreditProductType,
        val state: CreditProductProfileState,
        val name: String
    )

    /**
     * The type is nullable because an account's product may be missing in the response, and it
     * then matches none of the product checks in fetchState.
     */
    data class CreditAccount(val type: CreditProductType?, val status: CreditAccountStatus)

    /**
     * On any failed call, this holds an empty action list and two nulls, which fetchState turns
     * into FlexUserState.None.
     */
    data class GetAccountsResult(
        val requiredActions: List<CurveFlexUserActions>,
        val creditAccount: CreditAccount?,
        val creditProduct: CreditProduct?
    )

    /**
     * Products in these states are skipped when the product is matched to the chosen account, but
     * one can still be picked as the fallback.
     */
    private val ineligibleStates =
        listOf(CreditProductProfileState.NEVER_ELIGIBLE, CreditProductProfileState.NOT_ELIGIBLE)

    /**
     * The upstream stops when invoke's firstOrNull cancels it, but the last value stays replayed
     * for one second. A call within that second gets the earlier result at once, whatever cache
     * flag it passed.
     */
    private val fetchStateFlow = flow { emitAll(fetchState(useCache)) }
        .shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(
                replayExpirationMillis = TimeUnit.SECONDS.toMillis(REPLAY_EXPIRATION_IN_SECONDS)
            ),
            replay = 1
        )

    /**
     * This is written by invoke and read inside fetchStateFlow's upstream when that upstream
     * starts.
     */
    private var useCache: Boolean = false

    private suspend fun fetchState(cache: Boolean): Flow<FlexUserState> {
        val getAccountsResult = getAccounts(cache)
        val isIbl = getAccountsResult.creditAccount?.type == CreditProductType.IBL
        val isFaafs = getAccountsResult.creditAccount?.let { isFaafsProductType(it) } ?: false
        val isFaafsCreditBin =
            getAccountsResult.creditAccount?.let { isFaafsCreditBinsProductType(it) } ?: false
        // The account status counts only for a FAAFS account; any other case becomes UNKNOWN.
        val creditAccountStatus = (
            if (isFaafs) {
                getAccountsResult.creditAccount?.status
            } else {
                null
            }
            ) ?: CreditAccountStatus.UNKNOWN
        val creditBinCreditAccountStatus = (
            if (isFaafsCreditBin) {
                getAccountsResult.creditAccount?.status
            } else {
                null
            }
            ) ?: CreditAccountStatus.UNKNOWN

        // If this yields FlexUserState.None, for example on REAPPLICATION_ELIGIBLE without
        // REAPPLY, it is non-null and so ends the fallback chain below.
        val onboardingStatus = getAccountsResult.creditProduct?.let { creditProduct ->
            onboardingStatusForProductType(
                creditProduct = getAccountsResult.creditProduct,
                type = creditProduct.type.toFlexUserType(),
                requiredActions = getAccountsResult.requiredActions
            )
        }

        // A waitlist state is derived only when no profile product exists at all. With a FAAFS
        // account and no product, the result is Faafs.Waitlist().
        val applicationStatus = when {
            getAccountsResult.creditProduct != null -> null
            isFaafs -> FlexUserState.Faafs.Waitlist()
            isFaafsCreditBin -> FlexUserState.FaafsCreditBins.Waitlist()
            else -> null
        }

        // Example: a FAAFS account with status LIVE and an APPROVED product gives a null
        // onboardingStatus and a null applicationStatus (a product exists), so the result is
        // Faafs.User with the mapped LIVE status.
        val userFlexState = onboardingStatus ?: applicationStatus ?: when {
            isFaafsCreditBin -> FlexUserState.FaafsCreditBins.User(
                requiredActions = getAccountsResult.requiredActions,
                accountStatus = creditBinCreditAccountStatus
            )
            isFaafs -> FlexUserState.Faafs.User(
                requiredActions = getAccountsResult.requiredActions,
                accountStatus = creditAccountStatus
            )
            isIbl -> FlexUserState.Flex(
                type = FlexUserState.Type.IBL,
                requiredActions = getAccountsResult.requiredActions
            )
            else -> FlexUserState.None
        }

        // Any state whose type reports NONE is replaced by the FlexUserState.None object itself.
        return flowOf(userFlexState).map {
            when (it.type) {
                Type.NONE -> FlexUserState.None
                Type.IBL,
                Type.FAAFS_CREDIT_BIN,
                Type.FAAFS -> it
            }
        }
    }

    private fun isFaafsCreditBinsProductType(creditAccount: CreditAccount): Boolean {
        return creditAccount.type == CreditProductType.FAAFS_CREDIT_BIN
    }

    private fun isFaafsProductType(creditAccount: CreditAccount): Boolean {
        return creditAccount.type == CreditProductType.FAAFS
    }

    /**
     * CacheAndNetwork is used only when cache is true. first() keeps the first result the call
     * flow yields, so a cached answer emitted first wins over a later network one.
     */
    private suspend fun getAccounts(cache: Boolean): GetAccountsResult {
        return GraphQLApiCall.apiFlow(
            call = {
                apollo.flowQuery(
                    ::CreditAccountStatusQuery,
                    GraphQLServiceType.ApolloGateway,
                    if (cache) FetchPolicy.CacheAndNetwork else FetchPolicy.NetworkFirst
                )
            },
            onNetwork = ::onSuccessMapping,
            onCache = ::onSuccessMapping,
            noInternet = { GetAccountsResult(emptyList(), null, null) },
            onClientError = { GetAccountsResult(emptyList(), null, null) },
            onResponseErrors = { GetAccountsResult(emptyList(), null, null) }
        ).first()
    }

    /**
     * Required actions are mapped one by one; null entries are dropped, and a missing customer or
     * credit node gives an empty list.
     */
    private fun onSuccessMapping(data: CreditAccountStatusQuery.Data): GetAccountsResult {
        val actions = data.customer?.credit?.run {
            requiredActions?.filterNotNull()?.map { mapper.mapUserActions(it) }
        } ?: emptyList()

        // Lower value sorts first
        val creditProductPriorityList = mapOf(
            CreditProductType.FAAFS_CREDIT_BIN to 0,
            CreditProductType.FAAFS to 1,
            CreditProductType.IBL to 2
        )
        // Types missing from the priority map give a null key, which compareBy orders before every
        // number, so a DCS account comes before a FAAFS_CREDIT_BIN one. Within that order, the
        // first LIVE account wins; otherwise the first account does. Example: FAAFS CLOSED and IBL
        // LIVE select IBL.
        val creditAccount = data.customer?.credit?.accounts?.filterNotNull()
            ?.sortedWith(compareBy { creditProductPriorityList[it.product?.type] })?.let { sortedAccounts ->
                (
                    sortedAccounts.firstOrNull {
                        it.status == com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus.LIVE
                    } ?: sortedAccounts.firstOrNull()
                    )?.run {
                    CreditAccount(
                        type = product?.type,
                        status = mapper.map(status)
                    )
                }
            }

        // The first product that is eligible and has the chosen account's type wins; otherwise the
        // first product in priority order does, even if it is ineligible.
        val selectedProfile = data.customer?.creditProfile?.products?.filterNotNull()?.sortedWith(
            compareBy { creditProductPriorityList[it.type] }
        )?.let { sortedProducts ->
            sortedProducts
                .firstOrNull { ineligibleStates.contains(it.productState) == false && it.type == creditAccount?.type }
                ?: sortedProducts.firstOrNull()
        }?.let {
            CreditProduct(type = it.type, state = it.productState, name = it.name)
        }
        return GetAccountsResult(actions, creditAccount, selectedProfile)
    }

    /**
     * A null return lets fetchState fall through to waitlist or account-based states; a non-null
     * return takes precedence over them.
     */
    private fun onboardingStatusForProductType(
        creditProduct: CreditProduct?,
        type: Type,
        requiredActions: List<CurveFlexUserActions>
    ): FlexUserState? {
        return when (creditProduct?.state) {
            CreditProductProfileState.UNDER_REVIEW -> {
                when (type) {
                    Type.NONE, Type.IBL -> FlexUserState.UnderReview(type)
                    Type.FAAFS_CREDIT_BIN -> FlexUserState.FaafsCreditBins.UnderReview
                    Type.FAAFS -> FlexUserState.Faafs.UnderReview
                }
            }
            CreditProductProfileState.DECLINED -> {
                when (type) {
                    Type.NONE, Type.IBL -> FlexUserState.Rejected(type)
                    Type.FAAFS_CREDIT_BIN -> FlexUserState.FaafsCreditBins.Rejected
                    Type.FAAFS -> FlexUserState.Faafs.Rejected
                }
            }
            CreditProductProfileState.ONBOARDING,
            CreditProductProfileState.ELIGIBLE -> {
                when (type) {
                    Type.NONE, Type.IBL -> FlexUserState.Onboarding(type)
                    Type.FAAFS_CREDIT_BIN -> FlexUserState.FaafsCreditBins.Onboarding
                    Type.FAAFS -> FlexUserState.Faafs.Onboarding
                }
            }
            // FAAFS types always return to onboarding here. For IBL or NONE, the REAPPLY required
            // action decides between Onboarding and None.
            CreditProductProfileState.REAPPLICATION_ELIGIBLE -> {
                if (type == Type.FAAFS) {
                    FlexUserState.Faafs.Onboarding
                } else if (type == Type.FAAFS_CREDIT_BIN) {
                    FlexUserState.FaafsCreditBins.Onboarding
                } else {
                    if (requiredActions.contains(CurveFlexUserActions.REAPPLY)) {
                        FlexUserState.Onboarding(type)
                    } else {
                        FlexUserState.None
                    }
                }
            }
            // A waitlist product of IBL or NONE type gives null, so the account decides the state.
            CreditProductProfileState.WAITLIST -> {
                when (type) {
                    Type.FAAFS_CREDIT_BIN -> FlexUserState.FaafsCreditBins.Waitlist(alreadyJoined = true)
                    Type.FAAFS -> FlexUserState.Faafs.Waitlist(alreadyJoined = true)
                    else -> null
                }
            }
            CreditProductProfileState.BLOCKED,
            CreditProductProfileState.NOT_ELIGIBLE,
            CreditProductProfileState.NEVER_ELIGIBLE,
            CreditProductProfileState.APPROVED,
            CreditProductProfileState.UNKNOWN__,
            null -> null
        }
    }

    /**
     * Products other than IBL, FAAFS_CREDIT_BIN and FAAFS count as NONE, which fetchState's final
     * mapping turns into None.
     */
    private fun CreditProductType?.toFlexUserType(): Type {
        return when (this) {
            CreditProductType.IBL -> Type.IBL
            CreditProductType.FAAFS_CREDIT_BIN -> Type.FAAFS_CREDIT_BIN
            CreditProductType.FAAFS -> Type.FAAFS
            CreditProductType.DCS,
            CreditProductType.SME,
            CreditProductType.IBL_LITE,
            CreditProductType.UNKNOWN__,
            null -> Type.NONE
        }
    }

    /**
     * This calls getAccounts directly instead of the shared flow, so nothing is replayed; a
     * missing product gives UNKNOWN__.
     */
    suspend fun getCreditProductType(cache: Boolean = false) =
        getAccounts(cache).creditProduct?.type ?: CreditProductType.UNKNOWN__

    /**
     * This use-case returns the flex user state
     *
     * @param cache sets data-policy to cache and network or network first
     * @return [FlexUserState] that represents the state of a flex user
     * */
    suspend operator fun invoke(cache: Boolean = false): FlexUserState {
        // This must come before collecting, because the shared upstream reads useCache when it
        // starts.
        useCache = cache
        return fetchStateFlow.firstOrNull() ?: FlexUserState.None
    }

    /**
     * This is true when the state passes any of the three checks on FlexUserState.
     */
    suspend fun isFlexEnabledForUser(cache: Boolean = false): Boolean =
        invoke(cache).let { it.isIbl() || it.isFlexDebit() || it.isCreditBin() }

    private companion object {
        /**
         * This is the replay expiry used by fetchStateFlow; it is one second.
         */
        const val REPLAY_EXPIRATION_IN_SECONDS: Long = 1
    }
}
