/*
 * One-shot UI events the consent screen reacts to; because the class is sealed, a when over them
 * can cover every case.
 */
package com.zalvetec.foreign_card_consent.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class ForeignCardConsentEvent : UIEvent() {

    object OpenProductSelector : ForeignCardConsentEvent()

    /**
     * Dialog texts are string resource ids, and each button pairs a label with a
     * ForeignCardConsentIntent action.
     */
    data class ShowCancelDialog(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val leftButton: Int,
        val leftButtonAction: ForeignCardConsentIntent,
        @StringRes val rightButton: Int,
        val rightButtonAction: ForeignCardConsentIntent
    ) : ForeignCardConsentEvent()

    object NavigateBack : ForeignCardConsentEvent()
}
