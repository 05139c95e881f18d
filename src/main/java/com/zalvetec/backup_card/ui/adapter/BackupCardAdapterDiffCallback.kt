/*
 * Compares backup cards for list diffing by using their equals for both identity and contents, so
 * any changed field makes a card a different item.
 */
package com.zalvetec.backup_card.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.backup_card.model.BackupCard

internal class BackupCardAdapterDiffCallback : DiffUtil.ItemCallback<BackupCard>() {
    override fun areItemsTheSame(oldItem: BackupCard, newItem: BackupCard): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BackupCard, newItem: BackupCard): Boolean {
        return oldItem == newItem
    }
}
