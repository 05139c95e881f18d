/*
 * Lists the four intents the intro view model's onAction accepts, each routed to exactly one
 * handler there.
 */
package com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui

sealed class CreditIBLIntroSetRepaymentCardAndDayIntent {
    object TrackScreenView : CreditIBLIntroSetRepaymentCardAndDayIntent()
    object Load : CreditIBLIntroSetRepaymentCardAndDayIntent()
    object GoBack : CreditIBLIntroSetRepaymentCardAndDayIntent()
    object SetUp : CreditIBLIntroSetRepaymentCardAndDayIntent()
}
