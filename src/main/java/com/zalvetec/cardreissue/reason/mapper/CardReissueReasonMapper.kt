/*
 * Turns raw reason codes into CardReissueReason values and drops any code it does not know.
 */
package com.zalvetec.cardreissue.reason.mapper

import com.zalvetec.cardreissue.reason.ui.CardReissueReason

class CardReissueReasonMapper {
    /**
     * Input order is kept, so ["lost", "foo", "damaged"] gives [LOST, DAMAGED], and an empty list
     * gives an empty list.
     */
    fun map(reasons: List<String>): List<CardReissueReason> =
        reasons.mapNotNull {
            this.map(it)
        }

    /**
     * Matching is exact and case-sensitive, and no code maps to VIRTUAL_CARD_DEFAULT.
     */
    private fun map(value: String): CardReissueReason? {
        return when (value) {
            "not_arrived" -> CardReissueReason.NOT_ARRIVED
            "lost" -> CardReissueReason.LOST
            "stolen" -> CardReissueReason.STOLEN
            "damaged" -> CardReissueReason.DAMAGED
            else -> null
        }
    }
}
