/*
 * Converts GraphQL pending-action 3DS challenge records into domain ThreeDSChallenge entities by
 * copying payload fields one to one, with merchantName becoming merchant and expiryDate becoming
 * expiry.
 */
package com.zalvetec.pendingActions.mapper

import com.zalvetec.domain.entity.transactionchallenge.Amount
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery

internal class PendingActionsMapper {
    /**
     * Keeps the order and size of the input, so an empty list yields an empty list; the parameter
     * type excludes null entries, so callers must drop them before calling.
     */
    fun map(dataList: List<GetPendingActionsQuery.ThreeDSChallenge>): List<ThreeDSChallenge> {
        return dataList.map { data ->
            ThreeDSChallenge(
                acs = data.payload.acs,
                merchant = data.payload.merchantName,
                curveCardID = data.payload.curveCardID,
                expiry = data.payload.expiryDate,
                date = data.payload.date,
                transactionID = data.payload.transactionID,
                amount =
                    Amount(
                        amount = data.payload.amount.amount,
                        currency = data.payload.amount.currency,
                        exponent = data.payload.amount.exponent,
                    ),
            )
        }
    }
}
