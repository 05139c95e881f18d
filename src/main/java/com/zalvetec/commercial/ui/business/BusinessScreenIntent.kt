/*
 * Actions the business screen can send: back, view tracking, and two navigations that each carry
 * an employment code.
 */
package com.zalvetec.commercial.ui.business

sealed class BusinessScreenIntent {
    object GoBack : BusinessScreenIntent()

    object TrackScreenView : BusinessScreenIntent()

    data class NavigateToGetCurveCard(val employmentTypeCode: Int) : BusinessScreenIntent()

    data class NavigateToOtherOptions(val employmentCodeType: Int) : BusinessScreenIntent()
}
