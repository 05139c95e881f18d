/*
 * States the lounge access activity renders: a spinner, an access request naming the minimum Tier,
 * lounge details, or an error.
 */
package com.zalvetec.loungeAccess.ui

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.loungeAccess.ui.information.LoungeInformationParams
import io.uniflow.core.flow.data.UIState

sealed class LoungeAccessState : UIState() {
    object Loading: LoungeAccessState()
    data class RequestAccess(val minimumTier: Tier): LoungeAccessState()
    data class LoungeInformation(val params: LoungeInformationParams): LoungeAccessState()
    /**
     * Both values are string resource ids, shown as the error screen's title and message.
     */
    data class ServerError(@StringRes val title: Int, @StringRes val message: Int): LoungeAccessState()
}
