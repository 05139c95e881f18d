/*
 * Lists the inputs the lounge access request view model accepts through onAction. Only
 * InitialInformation carries data, which is the minimum tier.
 */
package com.zalvetec.loungeAccess.ui.request

import com.zalvetec.domain.entity.subscription.Tier

sealed class LoungeAccessRequestIntent {
    object RequestUpgrade : LoungeAccessRequestIntent()

    data class InitialInformation(val minimumTier: Tier) : LoungeAccessRequestIntent()

    object NavigateToLoungesAccessInformation : LoungeAccessRequestIntent()

    object NavigateBack : LoungeAccessRequestIntent()
}
