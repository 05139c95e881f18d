/*
 * Holds the single screen state, carrying the minimum tier later sent with an upgrade request.
 */
package com.zalvetec.loungeAccess.ui.request

import com.zalvetec.domain.entity.subscription.Tier
import io.uniflow.core.flow.data.UIState

sealed class LoungeAccessRequestState : UIState() {
    data class Loaded(val minimumTier: Tier) : LoungeAccessRequestState()
}
