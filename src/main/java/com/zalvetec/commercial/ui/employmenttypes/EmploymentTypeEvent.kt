/*
 * Screen events: go back, or navigate to the WeMean or consent screen with an employment type
 * code.
 */
package com.zalvetec.commercial.ui.employmenttypes

import com.zalvetec.presenter.ViewEvent

sealed class EmploymentTypeEvent: ViewEvent() {
    object GoBack: EmploymentTypeEvent()
    data class NavigateToWeMeanScreen(val employmentTypeCode: Int): EmploymentTypeEvent()
    data class NavigateToConsentScreen(val employmentTypeCode: Int): EmploymentTypeEvent()
}
