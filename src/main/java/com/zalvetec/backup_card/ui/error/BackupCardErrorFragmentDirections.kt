/*
 * Builds the navigation action from the error screen back to the backup card screen; the private
 * constructor leaves the companion factory as the only way in.
 */
package com.zalvetec.backup_card.ui.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.funding_card_backup.R

class BackupCardErrorFragmentDirections private constructor() {
    companion object {
        fun actionBackupCardErrorToBackupCard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_backup_card_error_to_backup_card)
    }
}
