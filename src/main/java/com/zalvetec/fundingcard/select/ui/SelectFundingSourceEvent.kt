/*
 * One-off UI events for the funding source selection screen, covering the selection, loading,
 * confirmation, error, authentication, add and empty-list cases.
 */
package com.zalvetec.fundingcard.select.ui

import io.uniflow.core.flow.data.UIEvent

public sealed class SelectFundingSourceEvent : UIEvent() {
    /**
     * Carries only the id, matching FundingSource.id.
     */
    data class UserSelectedFundingSourceEvent(val fundingSourceId: String) : SelectFundingSourceEvent()
    object ShowLoadingEvent:SelectFundingSourceEvent()
    object HideLoadingEvent:SelectFundingSourceEvent()
    object ShowConfirmDialogEvent:SelectFundingSourceEvent()
    /**
     * Title and subtitle are plain Int values.
     */
    data class ShowErrorEvent(val title:Int, val subtitle:Int):SelectFundingSourceEvent()
    object AuthenticateUserEvent : SelectFundingSourceEvent()
    object AddFundingSourceEvent:SelectFundingSourceEvent()
    object EmptyFundingSourcesListEvent:SelectFundingSourceEvent()
}
