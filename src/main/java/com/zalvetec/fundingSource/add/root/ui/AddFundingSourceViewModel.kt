/*
 * Stores the id of a newly added funding source in state; when the bottom sheet is dismissed, it
 * emits Success with that id, or Cancel if none was stored.
 */
package com.zalvetec.fundingSource.add.root.ui

import com.zalvetec.presenter.UnidirectionalViewPresenter

class AddFundingSourceViewModel : UnidirectionalViewPresenter(
    defaultState = AddFundingSourceState()
) {

    fun onBottomSheetDismissed() = actionOn<AddFundingSourceState> { val state = this
        // A null id means fundingSourceAdded has not stored one, so closing the sheet counts as a
        // cancel.
        if (state.addedFundingSourceId == null) {
            sendEvent(AddFundingSourceEvent.Cancel)
        } else {
            sendEvent(AddFundingSourceEvent.Success(state.addedFundingSourceId))
        }
    }

    fun dismiss() = actionOn<AddFundingSourceState> {
        sendEvent(AddFundingSourceEvent.Dismiss)
    }

    fun fundingSourceAdded(addedFundingSourceId: String) = action() {
        // Replaces the whole state with a new one holding only this id.
        setState(AddFundingSourceState(addedFundingSourceId))
    }
}
