/*
 * Sealed set of uniflow screen states: loaded card lists with a button flag, two error states
 * carrying integer title and message, and a loading state.
 */
package com.zalvetec.backup_card.ui

import com.zalvetec.backup_card.model.BackupCard
import io.uniflow.core.flow.data.UIState

sealed class BackupCardState : UIState() {

    // list
    data class Loaded(val isButtonEnabled: Boolean, val cards: List<BackupCard>, val backupCards: List<BackupCard>, val initBackupCards: List<BackupCard>) : BackupCardState()

    //exception
    data class ServerError(val title:Int,val message:Int) : BackupCardState()
    data class NoInternet(val title:Int, val message:Int) : BackupCardState()

    /**
     * Singleton, so every Loading emission is the same instance.
     */
    object Loading : BackupCardState()

}
