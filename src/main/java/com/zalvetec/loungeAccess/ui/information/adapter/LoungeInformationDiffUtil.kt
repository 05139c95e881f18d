/*
 * Both diff checks compare whole pairs, so a pair whose title or message changes is treated as one
 * row removed and another inserted, not as one row updated.
 */
package com.zalvetec.loungeAccess.ui.information.adapter

import androidx.recyclerview.widget.DiffUtil

class LoungeInformationDiffUtil : DiffUtil.ItemCallback<Pair<String, String>>() {

    override fun areContentsTheSame(
        oldItem: Pair<String, String>,
        newItem: Pair<String, String>
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: Pair<String, String>,
        newItem: Pair<String, String>
    ): Boolean = oldItem == newItem

}
