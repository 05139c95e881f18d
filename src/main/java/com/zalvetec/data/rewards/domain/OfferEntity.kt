/*
 * Holds one reward offer: merchant and display text, status flags, and its type with
 * call-to-action text.
 */
package com.zalvetec.data.rewards.domain

/**
 * Optional IDs, terms, logo and expiry default to null and step and variant lists to empty; both
 * timestamps stay unparsed strings.
 */
data class OfferEntity(
    val id: String,
    val externalID: String? = null,
    val externalOfferID: String? = null,
    val merchantName: String,
    val shortTitle: String,
    val title: String,
    val description: String,
    val offerTerms: String? = null,
    val offerTermsURL: String? = null,
    val tags: List<String>,
    val isActivated: Boolean,
    val isNew: Boolean,
    val isUpgradeAvailable: Boolean,
    val isExpiring: Boolean,
    val category: String,
    val offerTypeEntity: OfferTypeEntity,
    val merchantLogoURL: String? = null,
    val stepTypeEntity: List<StepTypeEntity> = emptyList(),
    val expiresAt: String? = null,
    val createdAt: String,
    val variantsEntity: List<VariantsEntity> = emptyList()
)
