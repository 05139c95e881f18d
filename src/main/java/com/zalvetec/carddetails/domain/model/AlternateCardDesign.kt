/*
 * Pairs a card variant with the image URL for its design.
 */
package com.zalvetec.carddetails.domain.model

import com.zalvetec.domain.entity.card.CardVariant

data class AlternateCardDesign(val variant: CardVariant, val imgUrl: String)
