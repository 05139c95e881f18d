/*
 * Lists the actions the fragment sends to the view model: loading on view creation, a tapped FAQ
 * item, the secondary button tap, and back presses.
 */
package com.zalvetec.credit.faafs.accountstatusdetails.ui

import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration

/**
 * User Intentions for Faafs Account Paused Screen
 */
sealed interface FaafsAccountPausedIntent {
    object Load : FaafsAccountPausedIntent
    data class OnExpandableItemClicked(val item: FlexSwipeIneligibleScreenConfiguration.ExpandableItem) : FaafsAccountPausedIntent
    object OnSecondaryButtonClicked : FaafsAccountPausedIntent
    object GoBack : FaafsAccountPausedIntent
}
