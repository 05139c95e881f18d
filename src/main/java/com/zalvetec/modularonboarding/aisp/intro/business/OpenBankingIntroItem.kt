/*
 * One intro row: an id, title and subtitle string resources, an icon drawable, and an end-icon
 * flag.
 */
package com.zalvetec.modularonboarding.aisp.intro.business

data class OpenBankingIntroItem (
    val id: String,
    val itemTitle: Int,
    val itemSubTitle: Int,
    val iconDrawable: Int,
    val isShowEndIcon: Boolean,
)
