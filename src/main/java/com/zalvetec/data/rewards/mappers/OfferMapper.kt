/*
 * Converts rewards GraphQL query results (offer lists, grouped offers, a single offer's details
 * and pending rewards) into the app's domain entities. Each public method takes one query's
 * response shape and builds entities from it, and private helpers translate enums, display-type
 * strings and nested lists. The class holds no fields, so calls need no order and keep no state
 * between them. Values the mapper does not recognise fall back to a default (LIST display, INVALID
 * or UNKNOWN types) and never throw. Grouped offers are routed by their display type to either an
 * offer list or a photo-carousel payload.
 */
package com.zalvetec.data.rewards.mappers

import com.zalvetec.data.rewards.domain.AmountEntity
import com.zalvetec.data.rewards.domain.DisplayTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOfferDataTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOffersEntity
import com.zalvetec.data.rewards.domain.OfferCategoryEntity
import com.zalvetec.data.rewards.domain.OfferEntity
import com.zalvetec.data.rewards.domain.OfferTypeEntity
import com.zalvetec.data.rewards.domain.PendingRewardEntity
import com.zalvetec.data.rewards.domain.PendingRewardsDataEntity
import com.zalvetec.data.rewards.domain.PendingRewardsStatusEntity
import com.zalvetec.data.rewards.domain.PhotoCarouselEntity
import com.zalvetec.data.rewards.domain.StepTypeEntity
import com.zalvetec.data.rewards.domain.TotalEntity
import com.zalvetec.data.rewards.domain.VariantsEntity
import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersWithPaginationQuery
import com.zalvetec.graphql.apolloGateway.rewards.GetOfferByIDQuery
import com.zalvetec.graphql.apolloGateway.rewards.GetOffersQuery
import com.zalvetec.graphql.apolloGateway.rewards.GetPendingRewardsQuery
import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType
import com.zalvetec.graphql.apolloGateway.type.RewardStatus

class OfferMapper {

    /**
     * Matches the server string by exact, case-sensitive equality against the companion constants,
     * so "Carousel" or "grid" both fall through to LIST and are shown as a plain list.
     */
    private fun mapDisplayType(displayType: String): DisplayTypeEntity {
        return when (displayType) {
            CAROUSEL -> DisplayTypeEntity.CAROUSEL
            LIST -> DisplayTypeEntity.LIST
            PHOTO_CAROUSEL -> DisplayTypeEntity.PHOTO_CAROUSEL
            else -> DisplayTypeEntity.LIST
        }
    }

    /**
     * The when has no else branch, so adding a constant to GroupDisplayType stops compilation here
     * until it is mapped. UNKNOWN__ is Apollo's value for enum values the client schema does not
     * know, and it is grouped with UNSPECIFIED as INVALID.
     */
    private fun mapGroupDisplayType(groupDisplayType: GroupDisplayType): PhotoCarouselEntity.Type {
        return when (groupDisplayType) {
            GroupDisplayType.OFFER -> PhotoCarouselEntity.Type.OFFER
            GroupDisplayType.CATEGORY -> PhotoCarouselEntity.Type.CATEGORY
            GroupDisplayType.UNKNOWN__,
            GroupDisplayType.UNSPECIFIED -> PhotoCarouselEntity.Type.INVALID
        }
    }

    /**
     * Returns null only when given null, and the only caller passes a non-null, null-filtered list
     * and then applies orEmpty. externalID, externalOfferID, steps and variants are not passed, so
     * they take OfferEntity's defaults, and a null cta becomes an empty string.
     */
    private fun mapGroupedOfferList(groupedOffers: List<GetGroupedOffersQuery.Offer>?): List<OfferEntity>? {
        return groupedOffers?.map {
            OfferEntity(
                id = it.offer.id,
                merchantName = it.offer.merchantName,
                shortTitle = it.offer.shortTitle,
                title = it.offer.title,
                description = it.offer.description,
                offerTerms = it.offer.offerTerms,
                offerTermsURL = it.offer.offerTermsURL,
                tags = it.offer.tags,
                isActivated = it.offer.isActivated,
                isNew = it.offer.isNew,
                isUpgradeAvailable = it.offer.isUpgradeAvailable,
                isExpiring = it.offer.isExpiring,
                category = it.offer.category,
                offerTypeEntity = OfferTypeEntity(
                    type = mapOfferType(it.offer.offerType.offerType.type),
                    cta = it.offer.offerType.offerType.cta.orEmpty()
                ),
                merchantLogoURL = it.offer.merchantLogoURL,
                expiresAt = it.offer.expiresAt,
                createdAt = it.offer.createdAt
            )
        }
    }

    /**
     * Only ACTIVATE, REFERRAL and SODEXO reach the domain as usable types. BUTTON_REFERRAL,
     * UNSPECIFIED, UNKNOWN__ and any other constant all yield INVALID through the explicit branch
     * or the else.
     */
    private fun mapOfferType(type: OfferRedemptionType) = when (type) {
        OfferRedemptionType.ACTIVATE -> OfferTypeEntity.Type.ACTIVATE
        OfferRedemptionType.REFERRAL -> OfferTypeEntity.Type.REFERRAL
        OfferRedemptionType.SODEXO -> OfferTypeEntity.Type.SODEXO
        OfferRedemptionType.BUTTON_REFERRAL,
        OfferRedemptionType.UNSPECIFIED,
        OfferRedemptionType.UNKNOWN__,
        -> OfferTypeEntity.Type.INVALID
        else -> OfferTypeEntity.Type.INVALID
    }

    /**
     * Keeps two fallbacks apart. A value the client does not know (UNKNOWN__, or any unlisted
     * constant through else) becomes UNKNOWN, while UNSPECIFIED becomes INVALID.
     */
    private fun mapPendingStatus(status: RewardStatus): PendingRewardsStatusEntity {
        return when (status) {
            RewardStatus.PAID -> PendingRewardsStatusEntity.PAID
            RewardStatus.PROCESSING -> PendingRewardsStatusEntity.PROCESSING
            RewardStatus.PENDING -> PendingRewardsStatusEntity.PENDING
            RewardStatus.UNKNOWN__ -> PendingRewardsStatusEntity.UNKNOWN
            RewardStatus.UNSPECIFIED,
            -> PendingRewardsStatusEntity.INVALID
            else -> PendingRewardsStatusEntity.UNKNOWN
        }
    }

    /**
     * Each group type becomes one carousel tile: name is used as title, caption as subtitle and
     * imageURL as image. A null list gives null, which the caller replaces with an empty list.
     */
    private fun mapPhotoCarouselEntity(groupType: List<GetGroupedOffersQuery.GroupType>?):
        List<PhotoCarouselEntity>? {
        return groupType?.map {
            PhotoCarouselEntity(
                id = it.groupType.id,
                title = it.groupType.name,
                subtitle = it.groupType.caption,
                image = it.groupType.imageURL,
                type = mapGroupDisplayType(it.groupType.groupDisplayType),
            )
        }
    }

    /**
     * Always returns a non-null list. A null list gives an empty one, and null elements are
     * dropped, so [v1, null, v2] yields two entities in their original order.
     */
    private fun mapVariants(variants: List<GetOfferByIDQuery.Variant?>?): List<VariantsEntity> {
        return variants?.filterNotNull()?.map {
            VariantsEntity(
                value = it.variants.value,
                description = it.variants.description,
            )
        }.orEmpty()
    }

    /**
     * A null category list gives an empty list, never null, and only each category's name is kept.
     */
    fun mapCategories(category: List<GetOffersQuery.Category>?): List<OfferCategoryEntity> {
        return category?.map {
            OfferCategoryEntity(
                name = it.name,
            )
        }.orEmpty()
    }

    /**
     * The display type is worked out once per group. It decides which payload is built and is
     * stored alongside that payload as a pair in data. The when over DisplayTypeEntity has no
     * else, so a new display type needs a branch here before this compiles.
     */
    fun mapGroupedOffers(groupedOffers: List<GetGroupedOffersQuery.GetGroupedOffer>): List<GroupedOffersEntity> {
        return groupedOffers.map {
            val displayType = mapDisplayType(it.displayType)
            GroupedOffersEntity(
                name = it.name,
                groupNameTypeOffer = it.groupNameTypeOffer,
                pageToken = it.pageToken,
                data = when (displayType) {
                    // CAROUSEL and LIST share the same offer payload, and groupType is ignored for
                    // them. For example, a group with displayType "carousel" and offers [a, null]
                    // becomes (CAROUSEL, GroupedOffers([a'])).
                    DisplayTypeEntity.CAROUSEL, DisplayTypeEntity.LIST -> displayType to GroupedOfferDataTypeEntity.GroupedOffers(
                        offers = mapGroupedOfferList(it.offers.filterNotNull()).orEmpty()
                    )
                    // Photo carousels ignore the group's offers and build tiles only from
                    // groupType, with null entries removed.
                    DisplayTypeEntity.PHOTO_CAROUSEL -> displayType to GroupedOfferDataTypeEntity.Categories(
                        categoryCarousel = mapPhotoCarouselEntity(it.groupType.filterNotNull()).orEmpty()
                    )
                }
            )
        }
    }

    /**
     * This is the only builder that fills externalID, externalOfferID, steps and variants. steps
     * is mapped without a null check, while variants goes through mapVariants, which tolerates a
     * null list and null elements.
     */
    fun mapOfferById(offer: GetOfferByIDQuery.GetOfferByID): OfferEntity {
        return OfferEntity(
            id = offer.id,
            externalID = offer.externalID,
            externalOfferID = offer.externalOfferID,
            merchantName = offer.merchantName,
            shortTitle = offer.shortTitle,
            title = offer.title,
            description = offer.description,
            offerTerms = offer.offerTerms,
            offerTermsURL = offer.offerTermsURL,
            tags = offer.tags,
            isActivated = offer.isActivated,
            isNew = offer.isNew,
            isUpgradeAvailable = offer.isUpgradeAvailable,
            isExpiring = offer.isExpiring,
            category = offer.category,
            offerTypeEntity = OfferTypeEntity(
                type = mapOfferType(offer.offerType.offerType.type),
                cta = offer.offerType.offerType.cta.orEmpty()
            ),
            merchantLogoURL = offer.merchantLogoURL,
            stepTypeEntity = offer.steps.map {
                // Produces one StepTypeEntity per step, in the order the server returned them.
                StepTypeEntity(
                    title = it.stepType.title,
                    message = it.stepType.message,
                )
            },
            expiresAt = offer.expiresAt,
            createdAt = offer.createdAt,
            variantsEntity = mapVariants(offer.variants),
        )
    }

    /**
     * Sets the same field set as mapGroupedOfferList but reads from GetOffersQuery's generated
     * type. Each query has its own generated class, so a change to OfferEntity's fields has to be
     * repeated in all four builders.
     */
    fun mapOfferList(offers: List<GetOffersQuery.Offer>): List<OfferEntity> {
        return offers.map {
            OfferEntity(
                id = it.offer.id,
                merchantName = it.offer.merchantName,
                shortTitle = it.offer.shortTitle,
                title = it.offer.title,
                description = it.offer.description,
                offerTerms = it.offer.offerTerms,
                offerTermsURL = it.offer.offerTermsURL,
                tags = it.offer.tags,
                isActivated = it.offer.isActivated,
                isNew = it.offer.isNew,
                isUpgradeAvailable = it.offer.isUpgradeAvailable,
                isExpiring = it.offer.isExpiring,
                category = it.offer.category,
                offerTypeEntity = OfferTypeEntity(
                    type = mapOfferType(it.offer.offerType.offerType.type),
                    cta = it.offer.offerType.offerType.cta.orEmpty()
                ),
                merchantLogoURL = it.offer.merchantLogoURL,
                expiresAt = it.offer.expiresAt,
                createdAt = it.offer.createdAt
            )
        }
    }

    /**
     * Same field mapping as mapOfferList, applied to pages of a grouped-offers query, so a loaded
     * page yields entities with the same shape as the first grouped load.
     */
    fun mapOfferListPagination(offers: List<GetGroupedOffersWithPaginationQuery.Offer>): List<OfferEntity> {
        return offers.map {
            OfferEntity(
                id = it.offer.id,
                merchantName = it.offer.merchantName,
                shortTitle = it.offer.shortTitle,
                title = it.offer.title,
                description = it.offer.description,
                offerTerms = it.offer.offerTerms,
                offerTermsURL = it.offer.offerTermsURL,
                tags = it.offer.tags,
                isActivated = it.offer.isActivated,
                isNew = it.offer.isNew,
                isUpgradeAvailable = it.offer.isUpgradeAvailable,
                isExpiring = it.offer.isExpiring,
                category = it.offer.category,
                offerTypeEntity = OfferTypeEntity(
                    type = mapOfferType(it.offer.offerType.offerType.type),
                    cta = it.offer.offerType.offerType.cta.orEmpty()
                ),
                merchantLogoURL = it.offer.merchantLogoURL,
                expiresAt = it.offer.expiresAt,
                createdAt = it.offer.createdAt
            )
        }
    }

    /**
     * Money values are copied field by field as currency, minorUnits and exponent, with no
     * arithmetic, for the total and for each reward.
     */
    fun mapPendingRewards(pending: GetPendingRewardsQuery.GetPendingRewards): PendingRewardsDataEntity {
        return PendingRewardsDataEntity(
            totalEntity = TotalEntity(
                currency = pending.total.rewardsBoostMoney.currency,
                minorUnits = pending.total.rewardsBoostMoney.minorUnits,
                exponent = pending.total.rewardsBoostMoney.exponent
            ),
            pendingRewardEntityList = pending.rewards.map {
                // amount is required, but originalAmount is optional, so originalAmountEntity is
                // null whenever the server omits it.
                PendingRewardEntity(
                    merchantName = it.reward.merchantName,
                    pendingDate = it.reward.pendingDate,
                    amountEntity = AmountEntity(
                        currency = it.reward.amount.rewardsBoostMoney.currency,
                        minorUnits = it.reward.amount.rewardsBoostMoney.minorUnits,
                        exponent = it.reward.amount.rewardsBoostMoney.exponent
                    ),
                    originalAmountEntity = it.reward.originalAmount?.let { originalAmount ->
                        AmountEntity(
                            currency = originalAmount.rewardsBoostMoney.currency,
                            minorUnits = originalAmount.rewardsBoostMoney.minorUnits,
                            exponent = originalAmount.rewardsBoostMoney.exponent
                        )
                    },
                    status = mapPendingStatus(it.reward.status)
                )
            }
        )
    }

    /**
     * These are the exact display-type strings mapDisplayType recognises in the server's
     * displayType field, and any other string is treated as LIST.
     */
    companion object {
        const val CAROUSEL = "carousel"
        const val LIST = "list"
        const val PHOTO_CAROUSEL = "photo_carousel"
    }
}
