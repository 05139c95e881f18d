/*
 * Models what the consent screen shows; the view model sets Loading before each fetch, then Loaded
 * or Error from the use case result.
 */
package com.zalvetec.foreign_card_consent.ui

import com.zalvetec.foreign_card_consent.model.ForeignCardConsentInformation

import io.uniflow.core.flow.data.UIState

sealed class ForeignCardConsentState : UIState() {
  object Loading : ForeignCardConsentState()

  data class Loaded(val internationalCardConsentUIData: ForeignCardConsentInformation) :
      ForeignCardConsentState()

  /**
   * message is a string resource id, and action is the intent to dispatch when retrying.
   */
  data class Error(
      val message: Int,
      val action: ForeignCardConsentIntent,
  ) : ForeignCardConsentState()

  object ConsentRecorded : ForeignCardConsentState()
}
