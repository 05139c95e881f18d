/*
 * Describes one named group of offers, pairing its display layout with its content.
 */
package com.zalvetec.data.rewards.domain

data class GroupedOffersEntity(
    val name: String,
    val groupNameTypeOffer: String,
    val pageToken: String?,
    val data: Pair<DisplayTypeEntity, GroupedOfferDataTypeEntity>
)
