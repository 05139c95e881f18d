/*
 * Converts rewards entities from the data layer into the app's model classes and holds no state of
 * its own. mapListOfGroupedOffersEntity goes through each group, maps its display type, and then
 * maps either its offers or its photo category carousel through private helpers. The list and
 * single-offer methods build Offer models directly, and mapPendingRewards converts the total and
 * each pending item. Offers whose type is INVALID are dropped by the two offer-list mappers but
 * kept by mapOfferEntity. Each enum is translated one-to-one by an exhaustive when.
 */
package com.zalvetec.rewards.mapper

import com.zalvetec.data.rewards.domain.DisplayTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOfferDataTypeEntity
import com.zalvetec.data.rewards.domain.GroupedOffersEntity
import com.zalvetec.data.rewards.domain.OfferCategoryEntity
import com.zalvetec.data.rewards.domain.OfferEntity
import com.zalvetec.data.rewards.domain.OfferTypeEntity
import com.zalvetec.data.rewards.domain.PendingRewardsDataEntity
import com.zalvetec.data.rewards.domain.PendingRewardsStatusEntity
import com.zalvetec.data.rewards.domain.PhotoCarouselEntity
import com.zalvetec.rewards.models.Amount
import com.zalvetec.rewards.models.DisplayType
import com.zalvetec.rewards.models.GroupedOfferDataType
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.OfferCategory
import com.zalvetec.rewards.models.OfferType
import com.zalvetec.rewards.models.OfferVariant
import com.zalvetec.rewards.models.PendingReward
import com.zalvetec.rewards.models.PendingRewardsData
import com.zalvetec.rewards.models.PendingRewardsStatus
import com.zalvetec.rewards.models.PhotoCategoryCarousel
import com.zalvetec.rewards.models.StepType
import com.zalvetec.rewards.models.Total

class OfferEntityMapper {

    /**
     * The output has one group per input group, in the same order, with name, pageToken and
     * groupNameTypeOffer copied unchanged. Only the nested offers can shrink, through the INVALID
     * filter in mapGroupedOffers.
     */
    fun mapListOfGroupedOffersEntity(groupedOffers: List<GroupedOffersEntity>) : List<GroupedOffers> {
        return groupedOffers.map {
            val displayType = mapDisplayType(it.data.first)
            // Branching on the sealed entity type keeps each group's payload kind. Offers stay
            // offers, and a category carousel stays a category carousel under the mapped display
            // type.
            val groupedOfferData = when (val offerData = it.data.second) {
                is GroupedOfferDataTypeEntity.Categories ->  GroupedOfferDataType.Categories(
                    mapCategoryCarouselEntity(offerData.categoryCarousel))
                is GroupedOfferDataTypeEntity.GroupedOffers -> GroupedOfferDataType.GroupedOffers(mapGroupedOffers(offerData.offers))
            }
            val groupedOfferDataType: Pair<DisplayType, GroupedOfferDataType> = Pair(displayType, groupedOfferData)

            GroupedOffers(
                name = it.name,
                pageToken = it.pageToken,
                groupNameTypeOffer = it.groupNameTypeOffer,
                data = groupedOfferDataType
            )
        }
    }

    /**
     * This mapper filters after mapping, while mapListOfOfferEntity filters before, but both drop
     * the same offers because INVALID maps only to INVALID. The call leaves externalID,
     * externalOfferID, steps and variants unset, so those fields take Offer's defaults.
     */
    private fun mapGroupedOffers(offerEntity: List<OfferEntity>) : List<Offer> {
        return offerEntity.map {
            Offer(id = it.id,
                merchantName = it.merchantName,
                shortTitle = it.shortTitle,
                title = it.title,
                description = it.description,
                offerTerms = it.offerTerms,
                offerTermsURL = it.offerTermsURL,
                tags = it.tags,
                isActivated = it.isActivated,
                isNew = it.isNew,
                isExpiring = it.isExpiring,
                category = it.category,
                offerType = OfferType(
                    mapOfferType(it.offerTypeEntity.type),
                    it.offerTypeEntity.cta
                ),
                merchantLogoURL = it.merchantLogoURL ?: "",
                expiresAt = it.expiresAt,
                createdAt = it.createdAt,
                showUpgradeCell = it.isUpgradeAvailable
            )
        }.filter { it.offerType.type != OfferType.Type.INVALID }
    }

    /**
     * Carousel items are never filtered. An item with an INVALID type is kept, with its type
     * mapped to the model's INVALID.
     */
    private fun mapCategoryCarouselEntity(categoryCarouselEntity: List<PhotoCarouselEntity>) : List<PhotoCategoryCarousel> {
        return categoryCarouselEntity.map { photoCarousel ->
            PhotoCategoryCarousel(
                id = photoCarousel.id,
                title = photoCarousel.title,
                subtitle = photoCarousel.subtitle,
                image = photoCarousel.image,
                type = mapPhotoCarouselEntityType(photoCarousel.type))
        }
    }

    /**
     * Adds an "All" entry at index 0, ahead of the mapped names. For example, ["Food", "Travel"]
     * becomes ["All", "Food", "Travel"], and an empty list becomes ["All"].
     */
    fun mapListOfCategoryEntity(categoryList: List<OfferCategoryEntity>) : List<OfferCategory> {
        val offerCategoryItem = categoryList.map {
            OfferCategory(
                name = it.name
            )
        }

        val mutableList = offerCategoryItem.toMutableList()
        // There is no duplicate check, so if the input already has a category named "All", the
        // result lists it twice.
        mutableList.add(0, OfferCategory(name = "All"))
        return mutableList.toList()
    }

    /**
     * Used for flat offer lists. It leaves out the same four fields as mapGroupedOffers.
     */
    fun mapListOfOfferEntity(offerList: List<OfferEntity>): List<Offer> {
        return offerList.filter {
            it.offerTypeEntity.type != OfferTypeEntity.Type.INVALID
        }.map {
            Offer(
                id = it.id,
                merchantName = it.merchantName,
                shortTitle = it.shortTitle,
                title = it.title,
                description = it.description,
                offerTerms = it.offerTerms,
                offerTermsURL = it.offerTermsURL,
                tags = it.tags,
                isActivated = it.isActivated,
                isNew = it.isNew,
                isExpiring = it.isExpiring,
                category = it.category,
                offerType = OfferType(
                    mapOfferType(it.offerTypeEntity.type),
                    it.offerTypeEntity.cta
                ),
                merchantLogoURL = it.merchantLogoURL ?: "",
                expiresAt = it.expiresAt,
                createdAt = it.createdAt,
                showUpgradeCell = it.isUpgradeAvailable
            )
        }
    }

    /**
     * Maps a single offer in full, including externalID, externalOfferID, steps and variants. No
     * INVALID filter is applied, so an invalid type passes through as INVALID.
     */
    fun mapOfferEntity(offer: OfferEntity): Offer {
        return Offer(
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
            isExpiring = offer.isExpiring,
            category = offer.category,
            offerType = OfferType(
                mapOfferType(offer.offerTypeEntity.type),
                offer.offerTypeEntity.cta
            ),
            merchantLogoURL = offer.merchantLogoURL ?: "",
            expiresAt = offer.expiresAt,
            steps = offer.stepTypeEntity.map {
                StepType(
                    title = it.title,
                    message = it.message
                )
            },
            createdAt = offer.createdAt,
            showUpgradeCell = offer.isUpgradeAvailable,
            variants = offer.variantsEntity.map {
                OfferVariant(
                    it.description,
                    it.value
                )
            }
        )
    }

    /**
     * Currency, minorUnits and exponent are copied as they are for the total and for every amount.
     * The mapper does no arithmetic or rounding on them.
     */
    fun mapPendingRewards(pendingRewardsDataEntity: PendingRewardsDataEntity): PendingRewardsData {
        return PendingRewardsData(
            total = Total(
                currency = pendingRewardsDataEntity.totalEntity.currency,
                minorUnits = pendingRewardsDataEntity.totalEntity.minorUnits,
                exponent = pendingRewardsDataEntity.totalEntity.exponent
            ),
            pendingRewardList = pendingRewardsDataEntity.pendingRewardEntityList.map {
                PendingReward(
                    merchantName = it.merchantName,
                    pendingDate = it.pendingDate,
                    amount = Amount(
                        currency = it.amountEntity.currency,
                        minorUnits = it.amountEntity.minorUnits,
                        exponent = it.amountEntity.exponent
                    ),
                    originalAmount = it.originalAmountEntity?.let {
                        Amount(
                            currency = it.currency,
                            minorUnits = it.minorUnits,
                            exponent = it.exponent
                        )
                    },
                    status = mapPendingStatus(it.status)
                )
            }
        )
    }

    private fun mapPendingStatus(status: PendingRewardsStatusEntity): PendingRewardsStatus {
        // Because the when is an expression over an enum, adding a constant to
        // PendingRewardsStatusEntity stops compilation until it is mapped here. The same holds for
        // the three mappers below.
        return when (status) {
            PendingRewardsStatusEntity.PAID -> PendingRewardsStatus.PAID
            PendingRewardsStatusEntity.PENDING -> PendingRewardsStatus.PENDING
            PendingRewardsStatusEntity.PROCESSING -> PendingRewardsStatus.PROCESSING
            PendingRewardsStatusEntity.UNKNOWN -> PendingRewardsStatus.UNKNOWN
            PendingRewardsStatusEntity.INVALID -> PendingRewardsStatus.INVALID
        }
    }

    private fun mapDisplayType(displayTypeEntity: DisplayTypeEntity) : DisplayType {
        return when(displayTypeEntity) {
            DisplayTypeEntity.LIST -> DisplayType.LIST
            DisplayTypeEntity.CAROUSEL -> DisplayType.CAROUSEL
            DisplayTypeEntity.PHOTO_CAROUSEL -> DisplayType.PHOTO_CAROUSEL
        }
    }

    private fun mapOfferType(offerTypeEntity: OfferTypeEntity.Type): OfferType.Type {
        // An INVALID entity type maps to the model's INVALID, and the list mappers use that value
        // to drop offers.
        return when (offerTypeEntity) {
            OfferTypeEntity.Type.ACTIVATE -> OfferType.Type.ACTIVATE
            OfferTypeEntity.Type.REFERRAL -> OfferType.Type.REFERRAL
            OfferTypeEntity.Type.SODEXO -> OfferType.Type.SODEXO
            OfferTypeEntity.Type.INVALID -> OfferType.Type.INVALID
        }
    }

    private fun mapPhotoCarouselEntityType(photoCarouselEntity: PhotoCarouselEntity.Type) : PhotoCategoryCarousel.Type {
        return when(photoCarouselEntity) {
            PhotoCarouselEntity.Type.OFFER -> PhotoCategoryCarousel.Type.OFFER
            PhotoCarouselEntity.Type.CATEGORY -> PhotoCategoryCarousel.Type.CATEGORY
            PhotoCarouselEntity.Type.INVALID -> PhotoCategoryCarousel.Type.INVALID
        }
    }
}
