/*
 * Gives type-safe navigation from the backup card screen to its error screen. The factory in the
 * companion builds a NavDirections that holds the title and message resource ids. Navigation reads
 * these from arguments under the keys "title" and "message".
 */
package com.zalvetec.backup_card.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.funding_card_backup.R

/**
 * The private constructor allows only the companion factory to be used.
 */
internal class BackupCardFragmentDirections private constructor() {
  data class ActionBackupCardToBackupCardError(
    public val title: Int,
    public val message: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_backup_card_to_backup_card_error

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read.
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionBackupCardToBackupCardError(title: Int, message: Int): NavDirections =
        ActionBackupCardToBackupCardError(title, message)
  }
}
