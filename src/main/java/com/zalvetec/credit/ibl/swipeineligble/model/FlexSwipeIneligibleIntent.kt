/*
 * Defines the closed set of inputs the swipe-ineligible screen can send: a load carrying an
 * optional purpose, two button clicks, an expandable item click and going back.
 */
package com.zalvetec.credit.ibl.swipeineligble.model

sealed interface FlexSwipeIneligibleIntent {

    data class Load(
        val purpose: FlexSwipeIneligiblePurpose?,
    ) : FlexSwipeIneligibleIntent

    object OnPrimaryButtonClicked : FlexSwipeIneligibleIntent

    object OnSecondaryButtonClicked : FlexSwipeIneligibleIntent

    data class OnExpandableItemClicked(
        val item: FlexSwipeIneligibleScreenConfiguration.ExpandableItem,
    ) : FlexSwipeIneligibleIntent

    object GoBack : FlexSwipeIneligibleIntent
}
