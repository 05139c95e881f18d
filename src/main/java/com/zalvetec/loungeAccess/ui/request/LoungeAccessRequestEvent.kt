/*
 * One-off UI events that the request screen's view model sends and the fragment handles: going
 * back, opening the lounge information screen, or opening the subscription upgrade flow for a
 * given minimum tier.
 */
package com.zalvetec.loungeAccess.ui.request

import com.zalvetec.domain.entity.subscription.Tier
import io.uniflow.core.flow.data.UIEvent

sealed class LoungeAccessRequestEvent : UIEvent() {

    object GoBack : LoungeAccessRequestEvent()
    object OpenLoungeAccessInformation : LoungeAccessRequestEvent()

    data class OpenUpgradeSubscription(
        val minimumTier: Tier
    ) : LoungeAccessRequestEvent()

}
