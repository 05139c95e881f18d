/*
 * Navigation targets: card details, card PIN, or help, optionally opened at one article.
 */
package com.zalvetec.carddetails.presentation

sealed class NavigateTo {
    object ShowCardDetails : NavigateTo()
    object ShowCardPin : NavigateTo()
    data class OpenHelp(
        val articleId: String? = null,
    ) : NavigateTo()
}
