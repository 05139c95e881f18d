/*
 * Ties each icon size step to three dimension resource IDs that IconConstraints.map reads: the box
 * side, the text size and the CARD box width.
 */
package com.zalvetec.design.icon

import androidx.annotation.DimenRes
import com.zalvetec.design.R

/**
 * Values are resource IDs, not pixels.
 */
enum class IconSize(@DimenRes val size: Int, @DimenRes val textSize: Int, @DimenRes val cardWidth: Int) {

    SMALL(
        size = R.dimen.icon_image_small_size,
        textSize = R.dimen.caption_text_size,
        cardWidth = R.dimen.icon_image_small_card_width
    ),
    MEDIUM(
        size = R.dimen.icon_image_medium_size,
        textSize = R.dimen.subtitle2_text_size,
        cardWidth = R.dimen.icon_image_medium_card_width
    ),
    LARGE(
        size = R.dimen.icon_image_large_size,
        textSize = R.dimen.h5_text_size,
        cardWidth = R.dimen.icon_image_large_card_width
    )

}
