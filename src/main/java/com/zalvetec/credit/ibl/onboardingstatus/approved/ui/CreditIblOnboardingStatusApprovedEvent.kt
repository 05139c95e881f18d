/*
 * Three navigation events with no data, each a singleton object extending ViewEvent, matching the
 * GoToWallet, GoBack and Close intents.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIblOnboardingStatusApprovedEvent : ViewEvent() {
    object GoToWallet : CreditIblOnboardingStatusApprovedEvent()
    object GoBack : CreditIblOnboardingStatusApprovedEvent()
    object Close : CreditIblOnboardingStatusApprovedEvent()
}
