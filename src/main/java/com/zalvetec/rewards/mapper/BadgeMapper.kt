/*
 * Decides whether the rewards badge should show by comparing the newest creation time among listed
 * offers with the last rewards visit stored in RewardsPreferences. Only offers in LIST or CAROUSEL
 * groups count; category groups contribute none. When no visit is stored, the method also writes
 * the badge-shown flag, so calling it has a side effect.
 */
package com.zalvetec.rewards.mapper

import com.zalvetec.data.rewards.domain.DisplayTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOfferDataTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOffersEntity
import com.zalvetec.rewards.business.RewardsPreferences
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class BadgeMapper(private val rewardsPreferences: RewardsPreferences) {

    /**
     * Returns false when no countable offer exists or any createdAt fails to parse. Returns true,
     * and saves the flag, when no visit is stored. Otherwise it returns whether the newest offer
     * was created at or after the last visit.
     */
    fun shouldShowBadge(groupedOffers: List<GroupedOffersEntity>): Boolean {
        val rewardsLastLastVisitInstant: Instant?
        var lastOfferCreatedInstant: Instant?
        try {
            val allOffers = groupedOffers
                .filter {
                    when (it.data.first) {
                        DisplayTypeEntity.LIST, DisplayTypeEntity.CAROUSEL -> true
                        else -> false
                    }
                }
                .flatMap {
                    val groupedOfferData = it.data.second
                    when (groupedOfferData) {
                        is GroupedOfferDataTypeEntity.GroupedOffers -> groupedOfferData.offers
                        is GroupedOfferDataTypeEntity.Categories -> listOf()
                    }
                }

            // Every createdAt is parsed as an ISO-8601 instant and the latest is kept. An empty
            // list yields null, and one unparsable timestamp jumps to the catch, so the badge
            // stays hidden in both cases.
            lastOfferCreatedInstant = allOffers
                .map { it.createdAt }
                .map { Instant.parse(it) }
                .maxByOrNull { it.toEpochMilli() }
        } catch (e: Exception) {
            lastOfferCreatedInstant = null
        }

        return if (lastOfferCreatedInstant == null) {
            false
        } else if (rewardsPreferences.lastRewardsVisit.isNotEmpty()) {
            rewardsLastLastVisitInstant = Instant.parse(rewardsPreferences.lastRewardsVisit)
            if (rewardsLastLastVisitInstant == null) {
                rewardsPreferences.rewardsBadgeShown = true
                true
            } else {
                try {
                    lastOfferCreatedInstant?.let {
                        rewardsLastLastVisitInstant?.let {
                            // For example, an offer created 90 seconds after the visit gives 90
                            // and true, one created 90 seconds before gives -90 and false, and
                            // equal instants give 0 and true.
                            val duration = Duration.between(rewardsLastLastVisitInstant, lastOfferCreatedInstant)
                            val seconds: Long = duration.seconds
                            seconds >= 0L
                        }
                    }
                } catch (e: Exception) {
                    false
                } ?: false
            }
        } else {
            // This branch records the flag, while the comparison branch above returns without
            // touching it.
            rewardsPreferences.rewardsBadgeShown = true
            true
        }
    }
}
