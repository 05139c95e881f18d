/*
 * Maps the navigation contract's due-diligence status onto the analytics state of the same name,
 * so every tracker call in the view model reports the screen's status.
 */
@file:JvmName("CddAddressConfirmationViewModelKt")

package com.zalvetec.due_diligence.addressconfirmation

import com.zalvetec.analytics.events.dueDiligence.DueDiligenceEvents.DueDiligenceState
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract

internal fun CddAddressConfirmationContract.CustomerDueDiligenceStatus.toDueDiligenceStatus() : DueDiligenceState{
    // One-to-one mapping over the three statuses.
    return when(this){
        CddAddressConfirmationContract.CustomerDueDiligenceStatus.Dismissible -> DueDiligenceState.Dismissible
        CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible -> DueDiligenceState.NonDismissible
        CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked -> DueDiligenceState.Blocked
    }
}
