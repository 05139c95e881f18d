/*
 * Closed set of screen intents: Init, KeepAccount and DeleteAccount carry a tierName, while
 * NavigateBack is a singleton with no data.
 */
package com.zalvetec.deleteAccount.ui.informationFinal

sealed class DeleteAccountInformationFinalIntent {

    data class Init( val tierName : String) : DeleteAccountInformationFinalIntent()
    object NavigateBack : DeleteAccountInformationFinalIntent()

    data class KeepAccount(  val tierName : String) : DeleteAccountInformationFinalIntent()
    data class DeleteAccount( val tierName : String) : DeleteAccountInformationFinalIntent()
}
