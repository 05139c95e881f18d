/*
 * One-shot navigation events the start screen's view model emits and StartFragment turns into
 * navigation.
 */
package com.zalvetec.cardreissue.start.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class StartEvent : ViewEvent() {
    data class NavigateToVirtualCardReissue(val cardImageUrl: String?) : StartEvent()
    object NavigateToPhysicalCardReissue : StartEvent()
    object NavigateToVerification : StartEvent()
}
