/*
 * Commands the lounge information view model accepts; onAction routes each one to a single private
 * action.
 */
package com.zalvetec.loungeAccess.ui.information

sealed class LoungeInformationIntent {
    data class SetInitialInformation(val params: LoungeInformationParams) :
        LoungeInformationIntent()

    object DownloadInitialInformation : LoungeInformationIntent()

    object NavigateBack : LoungeInformationIntent()
}
