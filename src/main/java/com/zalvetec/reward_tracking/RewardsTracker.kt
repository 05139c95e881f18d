/*
 * Declares the rewards analytics events the screens report, with one method for each click or
 * screen view, so callers never deal with Snowplow types. Koin binds it to RewardsSnowplowTracker.
 */
package com.zalvetec.reward_tracking

interface RewardsTracker {

    fun rewardsActivateCTA()

    fun rewardsActivateCTASeen()

    fun rewardsAddToCardCTA()

    fun rewardsAddToCardCTASeen()

    fun clickedCategoryPhotoCarouselItem()
    fun clickedOfferPhotoCarouselItem()

    fun clickedAllOffers()

    /**
     * The Snowplow implementation puts this name into the button name, with spaces turned into
     * underscores.
     */
    fun clickedCategoryFilters(categoryName: String)

    fun trackButtonOffersDetails(offersType: String)

    fun trackButtonRewardIntro()

    fun trackButtonRewardWaitingRoomComplete()

    fun trackViewActiveNoOffers()

    fun trackViewAllAvailableOffersActivated()

    fun trackViewAvailableNoOffers()

    fun trackViewHub()

    fun trackViewHubActive()

    fun trackViewHubBadgeAvailable()

    fun trackViewOffersDetails(offersType: String)

    fun trackViewOffersDetailsActive(offersType: String)

    fun trackViewOffersPending()

    fun trackViewOffersPendingEmpty()

    /**
     * The position becomes part of the screen name, so each intro page reports a separate screen.
     */
    fun trackViewRewardIntro(position: Int)

    fun trackViewRewardWaitingRoom()

    fun trackViewRewardWaitingRoomComplete()
}
