/*
 * Sealed set of user actions for the funding source details screen, where objects mark actions
 * with no data and data classes carry the value the user entered or toggled.
 */
package com.zalvetec.fundingSource.details.main.ui

sealed class FundingSourceDetailsIntent {
    object LoadFundingSource : FundingSourceDetailsIntent()
    object NavigateBack : FundingSourceDetailsIntent()

    data class ChangeCardImage(val imageUrl: String) : FundingSourceDetailsIntent()
    data class ChangeCurrency(val currency: String) : FundingSourceDetailsIntent()
    data class ChangeNickname(val nickname: String) : FundingSourceDetailsIntent()
    /**
     * Toggle intents carry the new checked state of the control as a Boolean.
     */
    data class ToggleCreditUsAntiEmbarrassment(val isChecked: Boolean) : FundingSourceDetailsIntent()
    object CreditUsAutomaticPaymentSettingsClick : FundingSourceDetailsIntent()
    object ChangePaymentPreferences : FundingSourceDetailsIntent()
    data class ToggleAutoUse(val isChecked: Boolean) : FundingSourceDetailsIntent()
    data class ToggleEmailReceipts(val checked: Boolean) : FundingSourceDetailsIntent()

    /**
     * Removal takes three intents: one for the prompt being shown, then one for confirming or one
     * for cancelling it.
     */
    object RemoveFundingSourceShown : FundingSourceDetailsIntent()
    object RemoveFundingSourceConfirmed : FundingSourceDetailsIntent()
    object RemoveFundingSourceCancelled : FundingSourceDetailsIntent()
}
