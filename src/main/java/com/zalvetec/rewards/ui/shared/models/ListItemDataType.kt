/*
 * Sealed row type for a list: a ListItem carrying data or the single Footer object, so a when over
 * it needs no else branch.
 */
package com.zalvetec.rewards.ui.shared.models

import android.text.SpannableString

sealed class ListItemDataType {
    data class ListItem(
        val id: String,
        val title: String,
        val subtitle: SpannableString,
        val iconStart: String,
        val isExpiring: Boolean,
        val isActivated: Boolean,
        val expiresAt: String? = null,
    ) : ListItemDataType()

    object Footer: ListItemDataType()
}
