package com.zalvetec.credit.faafs.accountstatusdetails.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexSwipeEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedEvent.NavigateBack
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountPausedEvent.NavigateToCustomerSupport
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration.Copy
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration.ExpandableItem
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class FaafsAccountPausedViewModel(
    private val tracker: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun onAction(intent: FaafsAccountPausedIntent) {
        when (intent) {
            FaafsAccountPausedIntent.Load -> load()
            is FaafsAccountPausedIntent.OnExpandableItemClicked -> onExpandableItemClicked(intent)
            FaafsAccountPausedIntent.GoBack -> goBack()
            FaafsAccountPausedIntent.OnSecondaryButtonClicked -> onSecondaryButtonClicked()
        }
    }

    /**
     * Builds fixed content each time, so a repeated Load replaces any toggled item with a fresh
     * one whose isExpanded is the default.
     */
    private fun load() = action {
        setState(
            FaafsAccountPausedState.Loaded(
                icon = R.drawable.ic_outline_remove_circle_24,
                title = R.string.flex_swipe_ineligible_blocked_account_title,
                message = R.string.flex_swipe_ineligible_blocked_account_message,
                expandableItems = listOf(
                    ExpandableItem(
                        header = Copy(R.string.flex_swipe_ineligible_blocked_account_expandable_item_header),
                        message = Copy(R.string.flex_swipe_ineligible_blocked_account_expandable_item_message),
                        event = FlexSwipeEvents.ineligibleTransactionBlockedAccountQuestionTap,
                    ),
                ),
                secondaryButton = R.string.flex_swipe_ineligible_blocked_account_cta,
            ),
        )
    }

    private fun onExpandableItemClicked(intent: FaafsAccountPausedIntent.OnExpandableItemClicked) = action {
        // Clicks arriving before Load has set a Loaded state are ignored.
        val loaded = state as? FaafsAccountPausedState.Loaded ?: return@action
        setState(
            loaded.copy(expandableItems = loaded.expandableItems.map {
                // Items are matched by header and message copy, not by identity or index. Every
                // matching item toggles.
                if (it.header == intent.item.header && it.message == intent.item.message) {
                    // Tracked on every tap, both when expanding and when collapsing.
                    tracker(it.event)
                    it.copy(isExpanded = !it.isExpanded)
                } else it
            }),
        )
    }

    private fun onSecondaryButtonClicked() = action {
        sendEvent(NavigateToCustomerSupport)
    }

    private fun goBack() = action {
        sendEvent(NavigateBack)
    }
}
