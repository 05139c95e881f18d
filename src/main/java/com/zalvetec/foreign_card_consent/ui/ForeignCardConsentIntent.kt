/*
 * Defines the fixed set of singleton intents the consent fragment sends to onAction, including
 * error retries and dialog-button actions.
 */
package com.zalvetec.foreign_card_consent.ui

sealed class ForeignCardConsentIntent {
    internal object LoadUI: ForeignCardConsentIntent()
    internal object NavigateToProductSelector: ForeignCardConsentIntent()
    internal object NavigateBack: ForeignCardConsentIntent()
    internal object CancelButtonClicked: ForeignCardConsentIntent()
    internal object DoNothing: ForeignCardConsentIntent()
}
