/*
 * User actions the information screen sends to its view model; none carries data, so the view
 * model decides what each button does.
 */
package com.zalvetec.deleteAccount.ui.information

internal sealed class DeleteAccountInformationIntent {
    object FirstButtonAction : DeleteAccountInformationIntent()
    object SecondButtonAction : DeleteAccountInformationIntent()
    object NavigateBack : DeleteAccountInformationIntent()
    object DownloadDeleteAccountInformation : DeleteAccountInformationIntent()
}
