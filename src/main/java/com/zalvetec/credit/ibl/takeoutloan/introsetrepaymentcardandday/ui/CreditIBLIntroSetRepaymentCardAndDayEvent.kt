/*
 * Declares a closed set of two stateless singleton view events, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIBLIntroSetRepaymentCardAndDayEvent : ViewEvent() {
    object GoToCreditIBLSetRepaymentDay : CreditIBLIntroSetRepaymentCardAndDayEvent()
    object GoBack : CreditIBLIntroSetRepaymentCardAndDayEvent()
}
