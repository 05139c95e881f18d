/*
 * Defines the one-off UI events for the backup card screen; OpenDialog carries its title and
 * description as Int values.
 */
package com.zalvetec.backup_card.ui

import io.uniflow.core.flow.data.UIEvent

sealed class BackupCardEvent : UIEvent() {

    object Success : BackupCardEvent()

    object DiscardChangesDialog : BackupCardEvent()

    data class OpenDialog(val title: Int, val description: Int) : BackupCardEvent()

    object Close : BackupCardEvent()

}
