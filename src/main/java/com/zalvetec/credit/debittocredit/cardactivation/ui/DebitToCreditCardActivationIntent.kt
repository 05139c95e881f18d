/*
 * Inputs to the card activation view model; only OnBenefitInfo carries data, the selected benefit.
 */
package com.zalvetec.credit.debittocredit.cardactivation.ui

import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo

internal sealed class DebitToCreditCardActivationIntent {
    /**
     * A data object gets a readable toString and equality by type, which the plain objects in the
     * event and state classes lack.
     */
    data object Load : DebitToCreditCardActivationIntent()
    data object GoBack : DebitToCreditCardActivationIntent()
    data object Continue : DebitToCreditCardActivationIntent()
    data class OnBenefitInfo(val benefitInfo: DebitToCreditBenefitInfo) :
        DebitToCreditCardActivationIntent()
}
