/*
 * One-shot navigation outcomes that the fragment receives from the view model and turns into
 * screen changes.
 */
package com.zalvetec.trial_information

import com.zalvetec.presenter.ViewEvent

sealed class PayProPlanInformationEvent : ViewEvent() {
    data object OpenUpgradeSubscription : PayProPlanInformationEvent()
    data object GoBack : PayProPlanInformationEvent()
    data object CloseWithSuccess : PayProPlanInformationEvent()
}
