/*
 * Card activation screen states: initial, loading, or loaded with a title and the benefits to
 * list.
 */
package com.zalvetec.credit.debittocredit.cardactivation.ui

import androidx.annotation.StringRes
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit
import com.zalvetec.presenter.ViewState

internal sealed class DebitToCreditCardActivationState : ViewState() {
    object Initial : DebitToCreditCardActivationState()
    object Loading : DebitToCreditCardActivationState()
    data class Loaded(
        @param:StringRes val titleRes: Int,
        val debitToCreditBenefits: List<DebitToCreditBenefit>,
    ) : DebitToCreditCardActivationState()
}
