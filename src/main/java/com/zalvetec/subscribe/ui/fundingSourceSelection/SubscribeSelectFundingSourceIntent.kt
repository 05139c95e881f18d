/*
 * Defines the set of actions the funding-source selection screen can send. DownloadFundingSources
 * carries a PaymentSelectionAction, and SelectFundingSource carries the chosen funding source. The
 * other five are singleton objects with no data, so they are matched by identity.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

sealed class SubscribeSelectFundingSourceIntent {
    object UpdateFundingSources : SubscribeSelectFundingSourceIntent()
    data class DownloadFundingSources(val action: PaymentSelectionAction) : SubscribeSelectFundingSourceIntent()
    data class SelectFundingSource(val fundingSource: SectionFundingSourceTypes.FundingSource) : SubscribeSelectFundingSourceIntent()
    object AddFundingSource : SubscribeSelectFundingSourceIntent()
    object PayForSubscription : SubscribeSelectFundingSourceIntent()
    object NavigateBack : SubscribeSelectFundingSourceIntent()
    object CloseWithSuccess : SubscribeSelectFundingSourceIntent()
}
