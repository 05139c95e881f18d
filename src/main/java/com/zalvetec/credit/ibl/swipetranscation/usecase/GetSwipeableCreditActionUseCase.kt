/*
 * Decides where a swipe on a merchant transaction should lead. It first asks GetFlexStateUseCase
 * whether flex is enabled and returns Disabled at once if not, so no query is sent. Otherwise it
 * runs GetFlexSwipeableQuery through GraphQLApiCall.apiCall, which routes the call to the success,
 * failure or noInternet lambda. On success, processResult maps the server's CreditSwipeAction,
 * together with the optional transaction data, onto a GetSwipeableCreditActionResult for the view
 * model.
 */
package com.zalvetec.credit.ibl.swipetranscation.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleReason
import com.zalvetec.credit.ibl.swipetranscation.model.GetSwipeableCreditActionResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import com.zalvetec.graphql.apolloGateway.type.SwipeTransactionCreditActionInput

internal class GetSwipeableCreditActionUseCase(
    private val graphql: GraphQLClientWrapper,
    private val getFlexStateUseCase: GetFlexStateUseCase
) {
    suspend operator fun invoke(
        merchantTransactionId: String
    ): GetSwipeableCreditActionResult {

        // Called with cache = false; a false answer ends the lookup here with Disabled.
        if (!getFlexStateUseCase.isFlexEnabledForUser(cache = false)) {
            return GetSwipeableCreditActionResult.Disabled
        }

        // Failure and a null payload both give ServerError, so the caller can't tell these two
        // cases apart.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { userId ->
                        GetFlexSwipeableQuery(
                            input = SwipeTransactionCreditActionInput(
                                curveAccountId = userId,
                                transactionId = merchantTransactionId
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = { response ->
                when (val result = response.getSwipeTransactionCreditAction) {
                    // A response without the getSwipeTransactionCreditAction field counts as a
                    // server error, not as an unknown action.
                    null -> GetSwipeableCreditActionResult.ServerError
                    else -> processResult(result, merchantTransactionId = merchantTransactionId)
                }
            },
            failure = {
                GetSwipeableCreditActionResult.ServerError
            },
            noInternet = {
                GetSwipeableCreditActionResult.NoInternet
            }
        )
    }

    private fun processResult(
        result: GetFlexSwipeableQuery.GetSwipeTransactionCreditAction,
        merchantTransactionId: String
    ): GetSwipeableCreditActionResult {
        // transaction is null when the response has no transaction. It is built for every action
        // but read only by the BLOCKED and TRANSACTION_STATE_INELIGIBLE branches. The category
        // string is turned into an icon id, and the amount keeps the server's value, exponent and
        // ISO currency.
        val transaction = result.transaction?.let {
            FlexSwipeIneligiblePurpose.Transaction(
                merchantTransactionId = merchantTransactionId,
                title = it.title,
                category = CategoryIconUtil.getIconId(it.category),
                amount = AmountData(
                    minorUnits = it.transactionAmount.amountValue.toLong(),
                    exponent = it.transactionAmount.amountExponent,
                    currency = CurrencyData(
                        value = it.transactionAmount.currencyISO

                    )
                ),
                timestamp = it.transactionTime ?: ""
            )
        }

        // An expression when over the enum, so every CreditSwipeAction value, UNKNOWN__ included,
        // needs a branch.
        return when (result.creditSwipeAction) {
            // requireNotNull throws IllegalArgumentException here if the server sent BLOCKED
            // without a transaction, so no result is returned.
            CreditSwipeAction.BLOCKED -> {
                GetSwipeableCreditActionResult.IneligibleTransaction(
                    purpose = FlexSwipeIneligiblePurpose(
                        reason = FlexSwipeIneligibleReason.BlockedAccount,
                        merchantTransaction = requireNotNull(transaction)
                    )
                )
            }

            CreditSwipeAction.BREATHING_SPACE -> {
                GetSwipeableCreditActionResult.BreathingSpace
            }

            // Same shape as BLOCKED, with the same non-null requirement; only the reason differs.
            CreditSwipeAction.TRANSACTION_STATE_INELIGIBLE -> {
                GetSwipeableCreditActionResult.IneligibleTransaction(
                    purpose = FlexSwipeIneligiblePurpose(
                        reason = FlexSwipeIneligibleReason.Transaction,
                        merchantTransaction = requireNotNull(transaction)
                    )
                )
            }

            CreditSwipeAction.ONBOARDING -> {
                GetSwipeableCreditActionResult.Onboarding
            }

            // Kept apart from ONBOARDING in the result type, though the view model handles both
            // the same way.
            CreditSwipeAction.ONBOARDING_ELIGIBLE -> {
                GetSwipeableCreditActionResult.StartOnboarding
            }

            CreditSwipeAction.UNDER_REVIEW -> {
                GetSwipeableCreditActionResult.UnderReview
            }

            CreditSwipeAction.TAKE_OUT_A_LOAN -> {
                // Carries the caller's merchantTransactionId, not any id from the response.
                GetSwipeableCreditActionResult.TakeOutALoan(
                    merchantTransactionId = merchantTransactionId
                )
            }

            CreditSwipeAction.DECLINED -> {
                GetSwipeableCreditActionResult.Declined
            }

            // UNKNOWN__ is the Apollo catch-all for enum values the generated schema doesn't know.
            // It is logged and then becomes UnknownAction, which the view model turns into Close.
            CreditSwipeAction.UNKNOWN__ -> {
                LOG.e("GetSwipeableCreditActionUseCase: unknown action found: ${result.creditSwipeAction}")

                GetSwipeableCreditActionResult.UnknownAction
            }
        }
    }
}
