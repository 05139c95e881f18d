/*
 * Pairs an offer kind from a fixed enum with its call-to-action text.
 */
package com.zalvetec.data.rewards.domain

data class OfferTypeEntity(val type: Type, val cta: String) {
    enum class Type { INVALID, ACTIVATE, REFERRAL, SODEXO }
}
