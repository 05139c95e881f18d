/*
 * Enumerates the actions the screen sends to its presenter: loading, tracking a screen view,
 * picking a day, choosing one of three repayment-day options, continuing and going back.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

sealed class FlexSetDefaultRepaymentDayOptionsIntent {
    object Load : FlexSetDefaultRepaymentDayOptionsIntent()
    object TrackScreenView : FlexSetDefaultRepaymentDayOptionsIntent()
    /**
     * Only this intent carries data, the newly chosen day number.
     */
    data class OnRepaymentDaySelectionChanged(val selectedDay: Int) :
        FlexSetDefaultRepaymentDayOptionsIntent()
    object SetFlexRepaymentDayOnEnd : FlexSetDefaultRepaymentDayOptionsIntent()
    object SetFlexRepaymentDayOnStart : FlexSetDefaultRepaymentDayOptionsIntent()
    object SetFlexRepaymentDayOnOtherDays : FlexSetDefaultRepaymentDayOptionsIntent()
    object Continue : FlexSetDefaultRepaymentDayOptionsIntent()
    object GoBack : FlexSetDefaultRepaymentDayOptionsIntent()
}
