/*
 * Immutable carousel item data; caption and iconMini default to null when omitted.
 */
package com.zalvetec.rewards.ui.shared.models

data class CarouselItemData(
    val id: String,
    val title: String,
    val subtitle: String,
    val caption: String? = null,
    val iconStart: String,
    val iconMini: Int? = null
)
