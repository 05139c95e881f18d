/*
 * Converts pending-action CurveCardBlocked entries into BlockedCurveCard models, one per entry and
 * in the same order, copying the card id and resolving the reason through
 * BlockedCurveCardReason.byType; an empty input list yields an empty list.
 */
package com.zalvetec.carddetails.domain.mapper

import com.zalvetec.carddetails.api.model.BlockedCurveCard
import com.zalvetec.carddetails.api.model.BlockedCurveCardReason
import com.zalvetec.graphql.clientOrchestrator.GetPendingActionsQuery

class CurveCardBlockedMapper {
    fun map(
        dataList: List<GetPendingActionsQuery.CurveCardBlocked>
    ): List<BlockedCurveCard> {
        return dataList.map {
            BlockedCurveCard(
                curveCardID = it.payload.curveCardID,
                reason = BlockedCurveCardReason.byType(it.payload.reason)
            )
        }
    }
}
