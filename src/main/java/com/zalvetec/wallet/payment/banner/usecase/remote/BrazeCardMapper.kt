package com.zalvetec.wallet.payment.banner.usecase.remote

import com.braze.models.cards.Card
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner

// Chaves dos extras do Card
private const val TITLE_KEY = "banner_title"

private const val MESSAGE_KEY = "banner_message"

private const val CTA_KEY = "banner_cta"

private const val ICON_URL_KEY = "banner_image_url"

private const val DEEP_LINK_KEY = "banner_deep_link"

private const val EXTERNAL_URL_KEY = "banner_external_link"

private const val PRIORITY_KEY = "banner_priority"

/**
 * Mapper para transformar Card (Braze SDK) em RemoteBanner (nossa classe).
 */
class BrazeCardMapper() {

    /**
     * Converte um Card em RemoteBanner, lendo os campos dos extras do Card.
     * O ícone de fechar é sempre R.drawable.ic_close.
     */
    fun map(card: Card): InfoBanner.RemoteBanner = InfoBanner.RemoteBanner(
        bannerTitle = title(card),
        bannerMessage = message(card),
        bannerCta = cta(card),
        iconStartUrl = iconUrl(card),
        R.drawable.ic_close,
        id = card.id,
        deepLink = deepLink(card),
        url = url(card)
    )

    fun priority(card: Card): Int? {
        // The priority extra is text: an absent key gives null, and non-numeric text such as
        // "high" also gives null.
        return card.extras[PRIORITY_KEY]?.toIntOrNull()
    }

    fun title(card: Card): String {
        // A missing title, message or CTA falls back to an empty string, so RemoteBanner always
        // gets non-null text.
        return card.extras[TITLE_KEY] ?: ""
    }

    fun message(card: Card): String {
        return card.extras[MESSAGE_KEY] ?: ""

    }

    fun cta(card: Card): String {
        return card.extras[CTA_KEY] ?: ""
    }

    fun iconUrl(card: Card): String? {
        // Icon, deep link and external link stay null when their key is absent.
        return card.extras[ICON_URL_KEY]
    }

    fun deepLink(card: Card): String? {
        return card.extras[DEEP_LINK_KEY]
    }

    fun url(card: Card): String? {
        return card.extras[EXTERNAL_URL_KEY]
    }
}
