/*
 * Sealed event hierarchy, so a when over BusinessScreenEvent can cover every case without an else
 * branch.
 */
package com.zalvetec.commercial.ui.business

import com.zalvetec.presenter.ViewEvent

sealed class BusinessScreenEvent : ViewEvent() {
    object GoBack : BusinessScreenEvent()
    /**
     * Both navigation events carry an employment type code.
     */
    data class NavigateToConsentScreen(val employmentTypeCode: Int) : BusinessScreenEvent()
    data class NavigateToAddressScreen(val employmentTypeCode: Int) : BusinessScreenEvent()
}
