/*
 * Screen state is either Loading, which has no amount, or Loaded, which holds the granted maximum
 * Amount; no error state exists.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.ui

import com.zalvetec.credit.model.Amount
import com.zalvetec.presenter.ViewState

sealed class CreditIblOnboardingStatusApprovedState : ViewState() {
    object Loading : CreditIblOnboardingStatusApprovedState()
    data class Loaded(val maxCreditGrantedAmount: Amount) : CreditIblOnboardingStatusApprovedState()
}
