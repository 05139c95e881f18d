/*
 * Body of the confirmation POST, carrying the chosen status under "selected_living_status".
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class ConfirmCreditLivingStatusRequestJson(
    @SerializedName("selected_living_status")
    val livingStatus: CreditLivingStatusJson,
)
