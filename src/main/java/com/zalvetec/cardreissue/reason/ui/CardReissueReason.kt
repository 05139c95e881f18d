/*
 * Lists the reissue reasons, each carrying the string resource for its label.
 */
package com.zalvetec.cardreissue.reason.ui

import androidx.annotation.StringRes
import com.zalvetec.cardreissue.R

enum class CardReissueReason(@StringRes val title: Int) {
    NOT_ARRIVED(R.string.card_reissue_reason_did_not_arrive),
    LOST(R.string.card_reissue_reason_lost),
    STOLEN(R.string.card_reissue_reason_stolen),
    DAMAGED(R.string.card_reissue_reason_damaged),
    /**
     * The title -1 is not a valid resource id, so this entry has no label.
     */
    VIRTUAL_CARD_DEFAULT(-1);

    companion object {
        fun getType(name: String): CardReissueReason? {
            // Compares against the constant name ignoring case, so "lost" and "LOST" both give
            // LOST, and an unmatched name gives null.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
