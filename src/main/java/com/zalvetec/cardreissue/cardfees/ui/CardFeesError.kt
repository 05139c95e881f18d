/*
 * Error content as title and description string resources, paired with a CardFeesIntent.
 */
package com.zalvetec.cardreissue.cardfees.ui

import androidx.annotation.StringRes

data class CardFeesError(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val intent: CardFeesIntent,
)
