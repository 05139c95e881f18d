/*
 * Holds resource IDs for the title, message and button text of an error dialog.
 */
package com.zalvetec.transactionChallenge.model

import androidx.annotation.StringRes

data class TouchTechErrorResult(
    val title: Int,
    val message: Int,
    @StringRes
    val buttonMessage: Int
)
