/*
 * Holds the intro screen content: title, subtitle, benefits, optional linked text and the card
 * image's drawable resource id.
 */
package com.zalvetec.credit.debittocredit.intro.model

import androidx.annotation.DrawableRes

import com.zalvetec.domain.entity.common.TextWithLinks

data class IntroScreen(
    val introTitle: String,
    val introSubtitle: String,
    val benefits: List<DebitToCreditBenefit>,
    val textWithLinks: TextWithLinks?,
    @DrawableRes val cardImageRes: Int
)
