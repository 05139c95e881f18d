/*
 * One-shot events the retailers screen emits: open review with the chosen retailers, ask to
 * confirm leaving using string resources, or go back.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.annotation.StringRes
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.presenter.ViewEvent

internal sealed class RetailersEvent : ViewEvent() {

    data class NavigateToReview(val retailers: List<Retailer>) : RetailersEvent()

    data class ConfirmNavigateBack(@StringRes val title: Int, @StringRes val description: Int) : RetailersEvent()

    data object NavigateBack : RetailersEvent()
}
