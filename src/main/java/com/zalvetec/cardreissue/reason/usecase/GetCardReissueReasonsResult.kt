/*
 * Four possible outcomes of loading card reissue reasons; only Success carries data.
 */
package com.zalvetec.cardreissue.reason.usecase

import com.zalvetec.cardreissue.reason.ui.CardReissueReason

sealed class GetCardReissueReasonsResult {
    data class Success(val reasons: List<CardReissueReason>) : GetCardReissueReasonsResult()
    object NoInternet : GetCardReissueReasonsResult()
    object ServerError : GetCardReissueReasonsResult()
    /**
     * Covers both US-market users and customers whose canReplaceCard is false.
     */
    object CanNotReissue : GetCardReissueReasonsResult()
}
