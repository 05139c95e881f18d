package com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui

import com.zalvetec.presenter.ViewState

/**
 * load() always sets Loading and then Loaded, with no work in between.
 */
sealed class CreditIBLIntroSetRepaymentCardAndDayState : ViewState() {
    /** State while the intro is loading. */
    object Loading : CreditIBLIntroSetRepaymentCardAndDayState()

    /** State for when the data and anything else for the intro is ready. */
    object Loaded : CreditIBLIntroSetRepaymentCardAndDayState()
}
