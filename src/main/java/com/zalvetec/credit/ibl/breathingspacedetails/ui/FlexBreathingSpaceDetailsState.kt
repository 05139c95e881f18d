/*
 * Screen state: Loading shows no rows, and Loaded carries the ordered rows for the adapter.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import com.zalvetec.credit.ibl.breathingspacedetails.model.BreathingSpaceDetailsItem
import com.zalvetec.presenter.ViewState

internal sealed class FlexBreathingSpaceDetailsState : ViewState() {
    object Loading : FlexBreathingSpaceDetailsState()
    data class Loaded(val items: List<BreathingSpaceDetailsItem>) : FlexBreathingSpaceDetailsState()
}
