package com.zalvetec.backup_card.model

/**
 * Display model for one card, which defaults to enabled and not selected as backup.
 */
data class BackupCard(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean = true,
    val isSelectedAsBackup: Boolean = false,

    )
