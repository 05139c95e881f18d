/*
 * One-off view events of the add-funding-source flow: dismiss, cancel, or success carrying the new
 * source's id.
 */
package com.zalvetec.fundingSource.add.root.ui

import com.zalvetec.presenter.ViewEvent

sealed class AddFundingSourceEvent : ViewEvent() {

    object Dismiss : AddFundingSourceEvent()

    object Cancel : AddFundingSourceEvent()

    data class Success(val addedFundingSourceId: String) : AddFundingSourceEvent()
}
