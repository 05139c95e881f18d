/*
 * One-shot UI event telling the screen to leave for the account.
 */
package com.zalvetec.carddetails.presentation.accounteducation

import io.uniflow.core.flow.data.UIEvent

sealed class AccountEducationEvent : UIEvent() {
    object NavigateToAccount : AccountEducationEvent()
}
