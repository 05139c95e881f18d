/*
 * Closed set of events the intro screen emits for its view: go back, open the has-anything-changed
 * confirmation, show a benefit's info, or open the terms as a PDF link or as a page.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.presenter.ViewEvent

sealed class DebitToCreditIntroEvent : ViewEvent() {
    object NavigateBack : DebitToCreditIntroEvent()
    data class NavigateToHasAnythingChanged(val confirmationScreen: ConfirmationScreen) : DebitToCreditIntroEvent()
    data class OpenBenefitInfo(val benefitInfo: DebitToCreditBenefitInfo) : DebitToCreditIntroEvent()
    data class OpenTermsDocument(val pdfLink: String) : DebitToCreditIntroEvent()
    data class OpenTermsPage(val link: String) : DebitToCreditIntroEvent()
}
